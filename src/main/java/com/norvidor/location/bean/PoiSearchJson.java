package com.norvidor.location.bean;

import java.util.List;

/**
 * Reply of the map service's POI search: {"pois":[...]}.
 */
public class PoiSearchJson {

    private List<PoiBean> pois;

    public List<PoiBean> getPois() {
        return pois;
    }
}
