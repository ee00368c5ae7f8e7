package com.norvidor.ui.index;

import java.io.Serializable;

/**
 * One feed tab: the title shown on the tab and the list type sent to the server (follow, rec,
 * recent, neighbour, discovery).
 */
public class RecommendTag implements Serializable {

    private final String name;
    private final String type;

    public RecommendTag(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
