/*
 * Supplies the Observable for Observable.defer, so the Retrofit service and its call are created
 * per subscription rather than when the proxy method runs.
 */
package app.network.api2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rx.Observable;
import rx.functions.Func0;

class ServiceMethodCall implements Func0 {
    final ServiceInvocationHandler handler;
    final String serviceName;
    final Method method;
    final Object[] args;

    ServiceMethodCall(ServiceInvocationHandler handler, String serviceName, Method method, Object[] args) {
        this.handler = handler;
        this.serviceName = serviceName;
        this.method = method;
        this.args = args;
    }

    @Override
    public Observable call() {
        // getRetrofit reuses the cached instance for this base URL, and only the service proxy is
        // created anew.
        Object service = ApiClient.getInstance().getRetrofit(serviceName).create(handler.serviceClass);
        try {
            return (Observable) method.invoke(service, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return Observable.error(e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // The exception thrown by the service method itself is emitted instead of the
            // reflection wrapper, and the wrapper is used only when it has no cause.
            return Observable.error(e.getCause() != null ? e.getCause() : e);
        }
    }
}
