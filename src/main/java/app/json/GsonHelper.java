/*
 * Builds one shared, lenient Gson instance and exposes static helpers around it. The builder turns
 * off HTML escaping and applies the @Expose-based exclusion strategies. It registers tolerant
 * adapters that turn nulls and mismatched token types into defaults for booleans, ints, longs and
 * strings, and it bridges org.json JSONObject and JSONArray values. A factory wraps the adapter
 * Gson picks for a type in ErrorWrappingAdapter. Because gson is built once when the class loads,
 * the adapters are stateless singletons shared by every call.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonHelper {

    private static double sentinel = -1D;

    public static final Gson gson = createGson().create();

    /**
     * Returns null for a null source rather than the text "null".
     */
    public static final String toJson (Object src) {
        if (src == null) {
            return null;
        }

        return gson.toJson(src);
    }

    public static final <T> T fromJson (String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static final <T> T fromJson (String json, Type typeOfT) { return gson.fromJson(json, typeOfT);
    }

    private static final GsonBuilder createGson () {
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets the reader accept input that strict JSON rejects, such as unquoted
        // names or single-quoted strings.
        builder.setLenient();
        builder.disableHtmlEscaping();
        builder.addSerializationExclusionStrategy(new SerializeExclusion());
        builder.addDeserializationExclusionStrategy(new DeserializeExclusion());
        builder.registerTypeAdapter(boolean.class, BooleanAdapter.INSTANCE);
        builder.registerTypeAdapter(Boolean.class, BooleanAdapter.INSTANCE);
        builder.registerTypeAdapter(int.class, NumberAdapter.INSTANCE);
        builder.registerTypeAdapter(Integer.class, NumberAdapter.INSTANCE);
        builder.registerTypeAdapter(long.class, LongAdapter.INSTANCE);
        builder.registerTypeAdapter(Long.class, LongAdapter.INSTANCE);
        builder.registerTypeAdapter(String.class, StringAdapter.INSTANCE);
        builder.registerTypeAdapter(JSONObject.class, JsonObjectAdapter.INSTANCE);
        builder.registerTypeAdapter(JSONArray.class, JsonArrayAdapter.INSTANCE);
        builder.registerTypeAdapterFactory(new WrappingAdapterFactory());
        builder.setVersion(sentinel);
        return builder;
    }

    /**
     * Boolean type adapter, deals with any-number-to-bool parsing.
     */
    /* package-private */
    static class BooleanAdapter extends TypeAdapter<Boolean> {

        public static final BooleanAdapter INSTANCE = new BooleanAdapter();

        @Override
        public void write (JsonWriter jsonWriter, Boolean bool) throws IOException {
            // A null Boolean is written as false, never as JSON null.
            jsonWriter.value(bool == null ? Boolean.FALSE : bool);
        }

        @Override
        public Boolean read (JsonReader jsonReader) throws IOException {
            // JSON null becomes false. The strings "1" and "0" map directly; any other string goes
            // through Boolean.parseBoolean, so only "true" in any case gives true. A number is
            // true only when it truncates to exactly 1.
            JsonToken jsonToken = jsonReader.peek();

            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return false;
            } else if (jsonToken == JsonToken.STRING) {
                String string = jsonReader.nextString();
                if (string.equalsIgnoreCase("1")) {
                    return true;
                } else if (string.equalsIgnoreCase("0")) {
                    return false;
                } else {
                    return Boolean.parseBoolean(string);
                }
            } else if (jsonToken == JsonToken.NUMBER) {
                String string = jsonReader.nextString();
                // The number is read as text so non-integers work: "1.0" becomes 1 and gives true,
                // "0.9" becomes 0 and gives false, and "2" gives false.
                return parseIntLenient(string) == 1;// any number conversion
            } else {
                return jsonReader.nextBoolean();
            }
        }

        /**
         * Tries int, then long narrowed to its low 32 bits, then BigDecimal truncated toward zero.
         * A string none of these accept, such as "abc", throws NumberFormatException.
         */
        private int parseIntLenient (String s) {
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException ignored) {
            }

            try {
                return (int)Long.parseLong(s);
            } catch (NumberFormatException ignored) {
            }

            return new BigDecimal(s).intValue();
        }

    }

    static class LongAdapter extends TypeAdapter<Long> {

        public static final LongAdapter INSTANCE = new LongAdapter();

        @Override
        public Long read (JsonReader reader) throws IOException {
            // This method never returns null. JSON null, blank strings, "false" and unparsable
            // strings such as "12.5" all give 0, while "true" and boolean true give 1.
            Long aLong = 0L;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return aLong;
            }

            if (reader.peek() == JsonToken.STRING) {
                String strValue = reader.nextString();
                if (strValue != null && strValue.length() != 0 && strValue.trim().length() != 0) {
                    try {
                        if (strValue.equalsIgnoreCase("true")) {
                            return 1L;
                        } else if (strValue.equalsIgnoreCase("false")) {
                            return aLong;
                        } else {
                            return Long.parseLong(strValue);
                        }
                    } catch (Throwable e) {
                        // The failure is printed and 0 returned, so a bad string value does not
                        // stop the surrounding read.
                        e.printStackTrace();
                        return aLong;
                    }
                }else {
                    return aLong;
                }
            }

            if (reader.peek() == JsonToken.BOOLEAN) {
                return reader.nextBoolean() ? 1L : 0L;
            }

            // Numbers go to nextLong. A non-integral one such as 12.5 throws
            // NumberFormatException, which is rethrown as JsonSyntaxException.
            try {
                return reader.nextLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public void write (JsonWriter writer, Long value) throws IOException {
            writer.value(value == null ? Long.valueOf(0L) : value);
        }

    }

    /**
     * Registered for int and Integer; a read always yields an Integer, with null written back as
     * 0.
     */
    static class NumberAdapter extends TypeAdapter<Number> {

        public static final NumberAdapter INSTANCE = new NumberAdapter();

        @Override
        public Number read (JsonReader reader) throws IOException {
            // JSON null, "false" and boolean false give 0, while "true" and boolean true give 1.
            Integer anInt = 0;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return anInt;
            }

            if (reader.peek() == JsonToken.STRING) {
                String strValue = reader.nextString();
                if (strValue.equalsIgnoreCase("true")) {
                    return 1;
                } else if (strValue.equalsIgnoreCase("false")) {
                    return anInt;
                } else {
                    // A non-numeric or empty string is not caught here: Integer.parseInt throws
                    // NumberFormatException out of read.
                    return Integer.parseInt(strValue);
                }
            }

            if (reader.peek() == JsonToken.BOOLEAN) {
                return reader.nextBoolean() ? 1 : 0;
            }

            try {
                // nextInt rejects numbers that are not exact ints, such as 1.5 or 3000000000, with
                // NumberFormatException, which is rethrown as JsonSyntaxException.
                return reader.nextInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public void write (JsonWriter writer, Number value) throws IOException {
            writer.value(value == null ? 0 : value);
        }

    }

    static class StringAdapter extends TypeAdapter<String> {

        public static final StringAdapter INSTANCE = new StringAdapter();

        @Override
        public String read (JsonReader reader) throws IOException {
            // Turns any token into a string. Null becomes "" and booleans become "true" or
            // "false". Objects and arrays are parsed as trees and returned as compact JSON text,
            // and numbers come back as their source text through nextString.
            JsonToken jsonToken = reader.peek();
            if (jsonToken == JsonToken.NULL) {
                reader.nextNull();
                return "";
            } else if (jsonToken == JsonToken.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }else if(jsonToken == JsonToken.BEGIN_OBJECT) {
                return new JsonParser().parse(reader).toString();
            }else if(jsonToken == JsonToken.BEGIN_ARRAY) {
                return new JsonParser().parse(reader).toString();
            }
            return reader.nextString();
        }

        @Override
        public void write (JsonWriter writer, String value) throws IOException {
            // This adapter never writes JSON null; a null string is written as "".
            writer.value(value == null ? "" : value);
        }

    }

    static class JsonArrayAdapter implements JsonSerializer<JSONArray>, JsonDeserializer<JSONArray> {

        public static final JsonArrayAdapter INSTANCE = new JsonArrayAdapter();

        @Override
        public JsonElement serialize (JSONArray origin, Type type, JsonSerializationContext context) {
            if (origin == null) {
                return null;
            }
            JsonArray result = new JsonArray();
            // Each element is serialized through Gson's context by its runtime class, and elements
            // for which opt returns null are dropped.
            for (int i = 0; i < origin.length(); i++) {
                Object item = origin.opt(i);
                if (item != null) {
                    result.add(context.serialize(item, item.getClass()));
                }
            }
            return result;
        }

        @Override
        public JSONArray deserialize (JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            if (json == null) {
                return null;
            }

            try {
                // Round-trips through text: the Gson tree is printed and reparsed by org.json, and
                // a JSONException is printed and rethrown as JsonParseException.
                JSONArray array = new JSONArray(json.toString());
                return array;
            } catch (JSONException e) {
                e.printStackTrace();
                throw new JsonParseException(e);
            }
        }

    }

    static class JsonObjectAdapter implements JsonSerializer<JSONObject>, JsonDeserializer<JSONObject> {

        public static JsonObjectAdapter INSTANCE = new JsonObjectAdapter();

        @Override
        public JsonElement serialize (JSONObject origin, Type type, JsonSerializationContext context) {
            if (origin == null) {
                return null;
            }
            JsonObject result = new JsonObject();
            // Each value is serialized through Gson by its runtime class, in the order that
            // JSONObject.keys() yields.
            Iterator<String> keys = origin.keys();
            while (keys.hasNext()) {
                String nextKey = keys.next();
                Object opt = origin.opt(nextKey);
                result.add(nextKey, context.serialize(opt, opt.getClass()));
            }
            return result;
        }

        @Override
        public JSONObject deserialize (JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            if (json == null) {
                return null;
            }
            try {
                // Uses the same text round trip as JsonArrayAdapter.deserialize to produce a new
                // JSONObject.
                JSONObject object = new JSONObject(json.toString());

                return object;
            } catch (JSONException e) {
                e.printStackTrace();
                throw new JsonParseException(e);
            }
        }

    }

    static class WrappingAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create (Gson gson, TypeToken<T> type) {
            // getDelegateAdapter returns the adapter Gson would pick if this factory were skipped,
            // so a wrapper never wraps another wrapper for the same type.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new ErrorWrappingAdapter<>(this, delegate);
        }

    }

}
