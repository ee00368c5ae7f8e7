/*
 * Rewrites POST JSON requests before they are sent: the body is parsed as a JSON object, the
 * ParamsCallback adds fields, and the result replaces the body while a sign query parameter is
 * appended to the URL. Other requests pass through with headers and URL unchanged.
 */
package net.telmelor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInterceptor implements Interceptor {
    public interface ParamsCallback {
        void fillParams(JSONObject body);
    }

    private ParamsCallback callback;

    public SignInterceptor(ParamsCallback callback) {
        this.callback = callback;
    }

    public String appendSign(String path, byte[] body) {
        String sign = computeSign(body);
        // Adds ? when the URL has no query yet and & otherwise; e.g. /api?x=1 becomes
        // /api?x=1&sign=nosign.
        return path + (path.contains("?") ? "&sign=" + sign : "?sign=" + sign);
    }

    private String computeSign(byte[] body) {
        return "nosign";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.headers(request.headers());
        builder.url(request.url());
        if (request.method().equalsIgnoreCase("post")) {
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType _contentType = requestBody.contentType();
                // A body with no content type is treated as JSON too.
                if (_contentType == null ||
                        _contentType.toString().contains("text/plain") ||
                        _contentType.toString().contains("application/json")) {

                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    String content = buffer.readUtf8();

                    buffer.close();
                    try {
                        JSONObject object;
                        // An empty body becomes an empty object so fillParams can still add
                        // fields.
                        if (TextUtils.isEmpty(content)) {
                            object = new JSONObject();
                        } else {
                            object = new JSONObject(content);
                        }

                        // The callback must be non-null here; the fields it adds are part of the
                        // bytes that are signed and sent.
                        callback.fillParams(object);
                        byte[] bytes = object.toString().getBytes(Charset.forName("UTF-8"));
                        builder.url(appendSign(request.url().toString(), bytes));
                        builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bytes));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return chain.proceed(builder.build());
    }
}
