/*
 * Closes the page when a post delete succeeds for the post shown here.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperatePostEvent;

class OperatePostObserver implements Observer<OperatePostEvent> {
    final ActivityPostDetail activity;

    OperatePostObserver(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(OperatePostEvent operatePostEvent) {
        // Type 1 is a delete, and events for other posts come on the same channel, so pid is
        // checked.
        if(operatePostEvent.type == 1 && operatePostEvent.success && operatePostEvent.pid == activity.postId){
            activity.finish();
        }
    }
}
