package com.norvidor.location.bean;

/**
 * The last place the device was located at; its core is the POI sent with posts and the
 * neighbour feed.
 */
public class LocationLast {

    private final PoiBean locationCore;

    public LocationLast(PoiBean locationCore) {
        this.locationCore = locationCore;
    }

    public PoiBean getLocationCore() {
        return locationCore;
    }
}
