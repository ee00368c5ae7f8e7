/*
 * Bridges the bus channel named location_finish_event to a screen. The static postLocationEvent
 * lets any code publish on that channel. observeLocation registers a LocationEventObserver, tied
 * to the given lifecycle owner, that copies each event into locationEvent. Nothing reaches
 * locationEvent before observeLocation is called.
 */
package app.community.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.LocationFinishEvent;

public class LocationViewModel extends ViewModel {

    MutableLiveData<LocationFinishEvent> locationEvent = new MutableLiveData<>();

    public void observeLocation(LifecycleOwner lifecycleOwner) {
        EventBus.getInstance()
                .with("location_finish_event", LocationFinishEvent.class)
                .observe(lifecycleOwner, new LocationEventObserver(this));
    }

    public LiveData<LocationFinishEvent> getLocationEvent() {
        return locationEvent;
    }

    public static void postLocationEvent(LocationFinishEvent event) {
        EventBus.getInstance()
                .with("location_finish_event", LocationFinishEvent.class)
                .setValue(event);
    }

}
