/*
 * Validates and rewrites successful OkHttp responses. A Request-Type header picks a body check
 * that throws IOException, failing the call, when the body doesn't match; successful POST
 * responses with a text or JSON type are then read into memory and rebuilt with a fresh body.
 */
package net.telmelor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Leading bytes of common formats; GIF8 covers both GIF87a and GIF89a.
     */
    private static final byte[] JPEG_MAGIC = new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
    private static final byte[] PNG_MAGIC = new byte[]{(byte) 0x89, 'P', 'N', 'G'};
    private static final byte[] GIF_MAGIC = new byte[]{'G', 'I', 'F', '8'};

    //ftyp
    private static final byte[] MP4_MAGIC = new byte[]{'f', 't', 'y', 'p'};

    /**
     * RIFF is the container header shared by formats such as WebP and WAV, so any RIFF body
     * passes.
     */
    private static final byte[] RIFF_MAGIC = new byte[]{'R', 'I', 'F', 'F'};

    private void checkRequestType(Request request, Response response) throws IOException {
        String type = request.header("Request-Type");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // image is tested first, so a header containing both words gets only the image check;
        // other values get no check.
        if (type.contains("image")) {
            checkImage(response);
        } else if (type.contains("json")) {
            checkJson(response);
        }
    }

    private void checkJson(Response response) throws IOException {
        BufferedSource source = response.body().source();
        // Buffers up to 10,000,000 bytes without consuming them; reading a clone leaves the
        // original buffer for the caller.
        source.request(1000_0000);
        Buffer buffer = source.buffer().clone();
        String body = buffer.readString(UTF8);
        try {
            JSONObject object = new JSONObject(body);
            // Any JSON object with a ret key passes; an array, plain text or object without ret
            // ends in the throw below.
            if (object.has("ret")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = response.request().url().toString();
        // Only the first 200 characters are kept, e.g. a 500-char body is cut to 200; Math.min
        // keeps shorter bodies whole.
        throw new IOException("not json:" + url + ".body:" + body.substring(0, Math.min(200, body.length())));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.isSuccessful()) {
            checkRequestType(request, response);
            if (request.method().equalsIgnoreCase("post")) {
                ResponseBody body = response.body();
                if (body != null) {
                    MediaType _contentType = body.contentType();
                    if (_contentType != null &&
                            (_contentType.toString().contains("text/plain") ||
                            _contentType.toString().contains("application/json"))) {
                        BufferedSource source = body.source();
                        // Text is decoded as UTF-8 whatever charset is declared; the new in-memory
                        // body lets the original source be closed in finally.
                        source.request(1000_0000);
                        Buffer buffer = source.buffer().clone();
                        String content = buffer.readString(UTF8);
                        try {
                            Response.Builder builder = response.newBuilder();
                            builder.body(ResponseBody.create(body.contentType(), content));
                            return builder.build();
                        } finally {
                            source.close();
                        }
                    }
                }
            }
        }

        return response;
    }

    private void checkImage(Response response) throws IOException {
        BufferedSource source = response.body().source();
        try {
            if (source.rangeEquals(0, ByteString.of(JPEG_MAGIC))) {
                return;
            }
            if (source.rangeEquals(0, ByteString.of(PNG_MAGIC))) {
                return;
            }
            if (source.rangeEquals(0, ByteString.of(GIF_MAGIC))) {
                return;
            }
            // MP4 files start with a 4-byte box size, so ftyp is checked at offset 4.
            if (source.rangeEquals(4, ByteString.of(MP4_MAGIC))) {
                return;
            }

            if (source.rangeEquals(0, ByteString.of(RIFF_MAGIC))) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String url = response.request().url().toString();
        throw new IOException("not image:" + url);
    }

}
