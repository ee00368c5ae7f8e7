/*
 * Debounced click handler for the back control; the butterknife base class drops rapid repeat
 * clicks, and each accepted click calls the activity's onIcBack.
 */
package com.norvidor.ui.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final ActivityPostDetail_ViewBinding binding;
    final ActivityPostDetail detail;

    BackClickListener(ActivityPostDetail_ViewBinding activityPostDetail_ViewBinding, ActivityPostDetail activityPostDetail) {
        this.binding = activityPostDetail_ViewBinding;
        this.detail = activityPostDetail;
    }

    @Override
    public void doClick(View view) {
        this.detail.onIcBack();
    }
}
