package com.norvidor.location.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An administrative district of the map service; a province holds its cities in districts.
 */
public class DistrictBean implements Serializable {

    private String name;
    private String adcode;
    private List<DistrictBean> districts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }
}
