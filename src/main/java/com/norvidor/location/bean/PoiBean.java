package com.norvidor.location.bean;

import java.io.Serializable;

/**
 * A place picked for a post, as the map service's POI search returns it. An empty id means "no
 * location".
 */
public class PoiBean implements Serializable {

    private String id;
    private String name;
    private String address;
    private String fullName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
