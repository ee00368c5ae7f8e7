/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.norvidor.event;

public class EmptyEvent {
}
