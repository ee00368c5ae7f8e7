package com.norvidor.base;

/**
 * Reports either a text message or a value of type T.
 */
public interface ResultCallback<T> {
    public void onMessage(String msg);

    public void onValue(T v);
}
