/*
 * Turns a response body into the payload of the ApiResponse envelope, or into an exception when
 * the envelope does not report success. The body is read once into a string. It is tried first as
 * a typed envelope and then as a loose JSON object, to pull out the error code and message.
 */
package app.network.api.gson;

import app.network.api2.ApiResponse;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norvidor.network.exception.ClientErrorException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;

    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // A zero content length yields null without reading, while an unknown length of -1 still
        // goes on to read the body.
        if (value.contentLength() == 0) {
            return null;
        } else {
            String cache = value.string();
            try {
                // ParameterizedTypeImpl makes Gson parse ApiResponse<type>, so data comes back
                // typed as the target.
                ApiResponse apiResponse = gson.fromJson(cache, new ParameterizedTypeImpl(type));
                // code 1 marks a successful response
                if (apiResponse.code == 1) {
                    return (T) apiResponse.data;
                }
            } catch (JsonSyntaxException e) {
            } finally {
                value.close();
            }
            // This is reached when the code is not 1 or the typed parse failed. For example,
            // {"code":5,"msg":"x"} becomes ClientErrorException(5, "x", that object), and missing
            // fields give 0 and an empty message.
            try {
                JSONObject jsonObject = new JSONObject(cache);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                throw new ClientErrorException(code, msg, jsonObject);
            } catch (JSONException e) {
                // Text that is not a JSON object surfaces as a plain IOException.
                throw new IOException();
            }
        }
    }
}
