/*
 * Click handler for the empty-state refresh button; it sends a refresh_home_rec event with null
 * data to the adapter's parent listener, and does nothing when none is set.
 */
package com.norvidor.ui.message.adapter;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final MessageAdapter adapter;

    RefreshClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (adapter.parentListener != null) {
            adapter.parentListener.onEvent("refresh_home_rec", null);
        }

    }
}
