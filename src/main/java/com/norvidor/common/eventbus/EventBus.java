/*
 * with() creates one Channel per key on first use, under the instance lock. Every observer added
 * through observe or observeForever is wrapped in a FreshValueObserver. The wrapper records the
 * channel's version when it subscribes and drops the value LiveData replays to it, until a later
 * setValue raises the version.
 */
package com.norvidor.common.eventbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData event bus: one channel per key. An observer only receives values set after it
 * subscribed, so a screen opened again does not see the event that closed it last time.
 */
public class EventBus {

    /**
     * The type passed to with() is not stored, so a key maps to the same channel whatever class a
     * caller gives.
     */
    private final Map<String, Channel<Object>> channels = new HashMap<>();

    public static EventBus getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final EventBus INSTANCE = new EventBus();
    }

    private EventBus() {
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    private static class Channel<T> extends MutableLiveData<T> {

        /**
         * Counts setValue calls from 0. For example, a channel set twice has version 2, and an
         * observer that subscribes then records 2 and ignores the replayed second value. It
         * receives the third value, which raises the version to 3.
         */
        private int version;

        private final Map<Observer<? super T>, FreshValueObserver<T>> foreverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // The version has to rise before super.setValue, because LiveData delivers to active
            // observers inside that call and each wrapper compares against the version.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new FreshValueObserver<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            // The same observer added forever twice is ignored. The map keeps its wrapper, since
            // LiveData only knows the wrapper and removeObserver must find it.
            if (foreverWrappers.containsKey(observer)) {
                return;
            }
            FreshValueObserver<T> wrapper = new FreshValueObserver<>(this, observer);
            foreverWrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // A forever observer is removed through its stored wrapper; any other observer is
            // passed to LiveData as it was given.
            FreshValueObserver<T> wrapper = foreverWrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    private static class FreshValueObserver<T> implements Observer<T> {

        private final Channel<T> channel;
        private final Observer<? super T> observer;
        private final int subscribedAt;

        FreshValueObserver(Channel<T> channel, Observer<? super T> observer) {
            this.channel = channel;
            this.observer = observer;
            this.subscribedAt = channel.version;
        }

        @Override
        public void onChanged(T value) {
            if (channel.version > subscribedAt) {
                observer.onChanged(value);
            }
        }
    }
}
