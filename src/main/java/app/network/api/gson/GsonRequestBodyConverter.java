/*
 * Serializes a request argument to JSON with Gson and wraps the bytes in an OkHttp body labelled
 * as UTF-8 JSON.
 */
package app.network.api.gson;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final Type type;

    GsonRequestBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Serializing with the declared type rather than the value's runtime class keeps generic
        // parameters intact, and the UTF-8 bytes match the charset in the media type.
        return RequestBody.create(MEDIA_TYPE, gson.toJson(value, type).getBytes(UTF_8));
    }
}
