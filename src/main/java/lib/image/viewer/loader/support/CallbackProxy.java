/*
 * Builds a dynamic proxy for one interface that forwards each call to the wrapped target, directly
 * when already on the main thread and otherwise posted to a main-looper Handler. Object methods
 * such as equals and hashCode are answered by this handler itself.
 */
package lib.image.viewer.loader.support;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a callback interface so that every call, from whatever thread the loader uses, runs on
 * the main thread.
 */
public final class CallbackProxy implements InvocationHandler {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object target;

    private CallbackProxy(Object target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> type, T target) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                new CallbackProxy(target));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Calls made on the main thread run at once; others run later, in posting order, while the
        // caller goes on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            method.invoke(target, args);
        } else {
            // A posted call cannot return a value: invoke always returns null, so a method
            // returning a primitive fails on unboxing.
            mainHandler.post(() -> {
                try {
                    method.invoke(target, args);
                } catch (Exception e) {
                    // An exception from the target is rethrown on the main thread, wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            });
        }
        return null;
    }
}
