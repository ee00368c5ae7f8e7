/*
 * Holds one shared OkHttpClient and builds one Retrofit per base URL, each with the Gson
 * converters and the reporting RxJava call adapter. Services are handed out as dynamic proxies. On
 * each call, the handler asks resolveHost for the interface's base URL and then asks getRetrofit
 * for the matching instance. init must run before any proxy method is invoked, because the handler
 * reads the static instance.
 */
package app.network.api2;

import android.text.TextUtils;

import app.json.Json;
import app.network.api.annotation.HostAddress;
import app.network.api.gson.GsonConverterFactory;
import app.network.api.rx.RxCallAdapterFactory;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    private final OkHttpClient client;

    private final RxCallAdapterFactory callAdapterFactory;

    // Retrofit instances keyed by base url; "" holds the default one
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private final Map<String, String> hosts = new ConcurrentHashMap<>();

    /**
     * client and callAdapterFactory are set first because getRetrofit reads both while building
     * the default instance.
     */
    private ApiClient(String baseUrl, OkHttpClient client, ApiCallback callback) {
        this.client = client;
        this.callAdapterFactory = RxCallAdapterFactory.create(null, callback);
        retrofits.put("", getRetrofit(baseUrl));
    }

    <T> String resolveHost(Class<T> clazz) {
        // The result is the annotation's URL when it passes isValidHost; otherwise it stays empty,
        // and getRetrofit then falls back to the default instance.
        String hostAddress = "";
        try {
            if (clazz != null) {
                if (hosts.containsKey(clazz.getName())) {
                    hostAddress = hosts.get(clazz.getName());
                } else {
                    HostAddress address = clazz.getAnnotation(HostAddress.class);
                    if (address != null) {
                        String tempHost = address.hostAddress();
                        if (isValidHost(tempHost)) {
                            hostAddress = tempHost;
                        }
                    }

                    // The result is cached per class name even when empty, so each interface's
                    // annotation is read only once.
                    hosts.put(clazz.getName(), hostAddress);
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return hostAddress;
    }

    /**
     * It is volatile so that an instance set by init on one thread is seen by proxies invoked on
     * other threads.
     */
    private static volatile ApiClient instance;

    public static void init(String baseUrl, OkHttpClient.Builder builder, ApiCallback callback) {
        // Calling init again replaces the instance, and with it every cached Retrofit.
        instance = new ApiClient(baseUrl, builder.build(), callback);
    }

    public static ApiClient getInstance () {
        return instance;
    }

    public static <I> I create(Class<I> clazz) {
        return createProxy(clazz, false);
    }

    /**
     * Proxy requires an interface here. With async false, the handler adds
     * subscribeOn(Schedulers.io()) to Observable results.
     */
    private static <I> I createProxy(Class<I> service, boolean async) {
        return (I) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                new ServiceInvocationHandler(service, async));
    }

    /**
     * Rejects null or empty strings, strings over 1024 characters, and anything HttpUrl.parse
     * cannot read as an http or https URL; for instance, a host given without a scheme returns
     * false.
     */
    public static boolean isValidHost(String tempHost) {
        if (tempHost == null || TextUtils.isEmpty(tempHost)) {
            return false;
        } else if (tempHost.length() > 1024) {

            return false;
        } else {
            try {

                if (HttpUrl.parse(tempHost) != null) {
                    return true;
                } else {
                    return false;
                }
            } catch (Throwable e) {

                e.printStackTrace();
                return false;
            }
        }
    }

    Retrofit getRetrofit(String baseUrl) {
        String key = TextUtils.isEmpty(baseUrl) ? "" : baseUrl;
        // An instance is built only when none exists under the key, so later calls reuse it.
        if (retrofits.get(key) == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.addConverterFactory(GsonConverterFactory.create(Json.getGson()));
            builder.client(client);
            builder.callbackExecutor(new MainThreadExecutor());
            builder.addCallAdapterFactory(callAdapterFactory);
            Retrofit retrofit = builder.build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofits.get(key);
    }
}
