/*
 * Sends a tap on the bottom heart to the thumb view model with the post's id, current thumb flag
 * and count. The shown state changes only when PostThumbObserver receives the result.
 */
package com.norvidor.ui.detail;

import android.view.View;

class BottomHeartClickListener implements View.OnClickListener {
    final ActivityPostDetail activity;

    BottomHeartClickListener(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps that come before the post or the view model exists do nothing.
        if(activity.thumbViewModel != null && activity.post != null) {
            activity.thumbViewModel.thumb(activity.post.getId(), activity.post.getIsThumb(), activity.post.getUpCount() );
        }
    }
}
