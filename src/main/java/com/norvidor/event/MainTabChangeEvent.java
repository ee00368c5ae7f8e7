/*
 * Carries a single public mutable int, position, set by the constructor.
 */
package com.norvidor.event;

public class MainTabChangeEvent {

    public int position;

    public MainTabChangeEvent(int position) {
        this.position = position;
    }
}
