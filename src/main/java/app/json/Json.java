/*
 * Static facade over GsonHelper's shared Gson. fromJson with a JSONObject first turns it into JSON
 * text through that Gson, then parses the text into the target class.
 */
package app.json;

import com.google.gson.Gson;

import org.json.JSONObject;

public class Json {

    public static Gson getGson() {
        return GsonHelper.gson;
    }

    public static final String toJson (Object src) {
        return GsonHelper.toJson(src);
    }

    public static final <T> T fromJson (String json, Class<T> classOfT) {
        return GsonHelper.fromJson(json, classOfT);
    }

    public static final <T> T fromJson (JSONObject json, Class<T> classOfT) {
        return Json.fromJson(Json.toJson(json), classOfT);
    }

}
