package app.network.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;

import app.core.common.context.AppContext;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.LocationFinishEvent;
import com.norvidor.location.bean.LocationLast;
import com.norvidor.location.bean.PoiBean;

/**
 * Holds the last known location of the device for the feeds and the publish screen.
 */
public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();

    private volatile LocationLast lastLocation;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public LocationLast getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(LocationLast lastLocation) {
        this.lastLocation = lastLocation;
    }

    /**
     * Asks for the location permission ahead of the first locate and takes the platform's last
     * known fix when it is granted.
     */
    public static void prepare(Activity activity) {
        PermissionHelper.requestLocation(activity, new LocateCallback(INSTANCE, false));
    }

    /**
     * Takes the device's last known location from the platform (after the permission). With
     * notify, location_finish_event is posted when this brings a new place, so the neighbour feed
     * refreshes once with it and its next locate ends there.
     */
    public void locate(Activity activity, boolean notify) {
        PermissionHelper.requestLocation(activity, new LocateCallback(this, notify));
    }

    /**
     * The newest last known fix over all providers; null without a fix or without permission.
     */
    @SuppressLint("MissingPermission")
    Location readPlatformLocation(Context context) {
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (platform == null) {
            return null;
        }
        Location best = null;
        for (String provider : platform.getProviders(true)) {
            Location location;
            try {
                location = platform.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** True when the fix brings a new place. */
    boolean updateFromPlatform(Context context) {
        Location location = readPlatformLocation(context);
        if (location != null && lastLocation == null) {
            // No place is known for a bare fix (PoiBean carries no coordinates): the core has an
            // empty id, so it counts as "no place" on the publish screen and in the neighbour feed,
            // and a later fix brings the same.
            PoiBean core = new PoiBean();
            core.setId("");
            lastLocation = new LocationLast(core);
            return true;
        }
        return false;
    }

    static void postFinished() {
        EventBus.getInstance()
                .with(LocationFinishEvent.KEY, LocationFinishEvent.class)
                .setValue(new LocationFinishEvent());
    }

    static final class LocateCallback implements PermissionCallback {

        final LocationManager manager;
        final boolean notify;
        final Context context;

        LocateCallback(LocationManager manager, boolean notify) {
            this.manager = manager;
            this.notify = notify;
            this.context = AppContext.getContext();
        }

        @Override
        public void success() {
            if (manager.updateFromPlatform(context) && notify) {
                postFinished();
            }
        }

        @Override
        public void onFailure() {
        }
    }
}
