package app.network.location;

import com.norvidor.location.bean.LocationLast;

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
}
