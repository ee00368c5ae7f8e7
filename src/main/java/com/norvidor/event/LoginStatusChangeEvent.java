/*
 * Has only an explicit no-argument constructor, so instances carry no data.
 */
package com.norvidor.event;

public class LoginStatusChangeEvent {
    public LoginStatusChangeEvent() {
    }
}
