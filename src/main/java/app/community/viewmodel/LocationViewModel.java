package app.community.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k;
import androidx.lifecycle.r;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.LocationFinishEvent;

public class LocationViewModel extends ViewModel {

    r<LocationFinishEvent> locationEvent = new r<>();

    /**
     * The channel name must match the one postLocationEvent uses, or no event arrives here.
     */
    public void observeLocation(k lifecycleOwner) {
        EventBus.getInstance()
                .with("location_finish_event", LocationFinishEvent.class)
                .observe(lifecycleOwner, new LocationEventObserver(this));
    }

    public LiveData<LocationFinishEvent> getLocationEvent() {
        return locationEvent;
    }

    /**
     * Static so any caller can announce a finished location without holding this view model.
     */
    public static void postLocationEvent(LocationFinishEvent event) {
        EventBus.getInstance()
                .with("location_finish_event", LocationFinishEvent.class)
                .setValue(event);
    }

}
