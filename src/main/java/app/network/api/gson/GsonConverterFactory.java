/*
 * Supplies Retrofit with Gson-based converters: request bodies become UTF-8 JSON, and response
 * bodies are unwrapped from the ApiResponse envelope. Both converters share the one Gson passed to
 * create. Neither looks at annotations, so this factory claims every type Retrofit asks about.
 */
package app.network.api.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Null is rejected here so the converters never hold a null Gson.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        return new GsonRequestBodyConverter<>(gson, type);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                       Annotation[] annotations, Retrofit retrofit) {

        return new GsonResponseBodyConverter<>(gson, type);
    }
}
