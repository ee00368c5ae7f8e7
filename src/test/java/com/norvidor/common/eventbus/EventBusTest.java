/*
 * Checks EventBus channels: the same key and type give back one MutableLiveData, every observer of
 * a key gets each later value in order, and an observer added after a value was set does not get
 * that value. Each observer has its own lifecycle owner that resumedOwner moves straight to
 * RESUMED.
 */
package com.norvidor.common.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /**
     * LiveData delivers only to owners at least started; jumping to RESUMED lets each setValue
     * reach the observer synchronously on the main thread.
     */
    private static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void delivers_later_values_to_every_observer_of_the_key() {
        MutableLiveData<String> channel = EventBus.getInstance().with("test_delivery", String.class);
        assertSame(channel, EventBus.getInstance().with("test_delivery", String.class));
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        channel.observe(resumedOwner(), first::add);
        channel.observe(resumedOwner(), second::add);

        channel.setValue("a");
        channel.setValue("b");

        // Both observers get both values, in the order they were set.
        assertEquals(List.of("a", "b"), first);
        assertEquals(List.of("a", "b"), second);
    }

    @Test
    public void a_new_observer_does_not_get_the_value_posted_before_it() {
        MutableLiveData<String> channel = EventBus.getInstance().with("test_no_replay", String.class);
        channel.setValue("close");
        List<String> seen = new ArrayList<>();

        channel.observe(resumedOwner(), seen::add);
        // Plain LiveData would hand the current value "close" to a new active observer; the empty
        // list shows this channel does not.
        assertEquals(List.of(), seen);

        channel.setValue("next");
        assertEquals(List.of("next"), seen);
    }
}
