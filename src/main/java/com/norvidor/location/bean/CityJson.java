package com.norvidor.location.bean;

import java.util.List;

/**
 * Reply of the map service's district query: {"districts":[{"districts":[...]}]}.
 */
public class CityJson {

    private List<DistrictBean> districts;

    public List<DistrictBean> getDistricts() {
        return districts;
    }
}
