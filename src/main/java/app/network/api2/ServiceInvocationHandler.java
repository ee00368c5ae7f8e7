/*
 * Backs the service proxies: each invocation first resolves the interface's base URL. For
 * Observable return types, it then defers the real Retrofit call inside an Observable; for any
 * other return type, it calls the Retrofit service straight away.
 */
package app.network.api2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import rx.Observable;
import rx.schedulers.Schedulers;

final class ServiceInvocationHandler implements InvocationHandler {

    final Class serviceClass;

    final boolean async;

    ServiceInvocationHandler(Class serviceClass, boolean async) {
        this.serviceClass = serviceClass;
        this.async = async;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String serviceName = ApiClient.getInstance().resolveHost(serviceClass);
        if (method.getReturnType() == Observable.class) {
            // the real service call is deferred until subscription
            Observable<?> observable = Observable.defer(new ServiceMethodCall(this, serviceName, method, args));
            if (async)
                return observable;
            // Non-async proxies, which is what ApiClient.create makes, subscribe on the IO
            // scheduler.
            return observable.subscribeOn(Schedulers.io());
        } else {
            Object service = ApiClient.getInstance().getRetrofit(serviceName).create(serviceClass);
            // The method is looked up again on the Retrofit service's own class by name and
            // parameter types, then invoked there with the same arguments.
            return service.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(service, args);
        }
    }
}
