/*
 * Handles the empty feed's refresh button by sending a refresh_home_rec event with no data to the
 * adapter's parent listener. The listener is read at click time, and nothing happens if none is
 * set.
 */
package com.norvidor.ui.index.recommend;

import android.view.View;

import com.norvidor.ui.viewholder.ParentEventListener;

class RefreshClickListener implements View.OnClickListener{
    final RecommendAdapter adapter;

    RefreshClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ParentEventListener parentListener = adapter.parentListener;
        if (parentListener != null) {
            parentListener.onEvent("refresh_home_rec", null);
        }
    }
}
