/*
 * Callback a fragment implements to take a back press; returning true stops BackPressHelper's
 * further handling.
 */
package com.norvidor.widget.backpress;

public interface BackPressListener {
    boolean onBackPressed();
}
