/*
 * Marker type for the listener handed to each data row; it declares no methods.
 */
package com.norvidor.widget.convenientlist;

public interface ItemListener {
}
