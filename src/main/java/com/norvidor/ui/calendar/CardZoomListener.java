/*
 * Widens the day card's cover as the card zooms, raising its aspect ratio by 0.2 per zoom index.
 */
package com.norvidor.ui.calendar;

import com.norvidor.widget.InnerScreenLinearLayout;

class CardZoomListener implements InnerScreenLinearLayout.ZoomListener {
    final CalendarFragment fragment;

    CardZoomListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int index) {
        // Example: index 0 gives a ratio of 1.0, and index 2 gives 1.4.
        fragment.cover.setAspectRatio(1 + index * 0.2f);
    }
}
