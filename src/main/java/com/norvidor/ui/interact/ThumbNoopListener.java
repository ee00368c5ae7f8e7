/*
 * Item listener for the thumb list; it adds no behaviour beyond holding the activity.
 */
package com.norvidor.ui.interact;

import com.norvidor.widget.convenientlist.ItemListener;

class ThumbNoopListener implements ItemListener {
    final ThumbInteractActivity activity;

    ThumbNoopListener(ThumbInteractActivity activity) {
        this.activity = activity;
    }
}
