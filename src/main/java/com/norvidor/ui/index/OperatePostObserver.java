/*
 * Applies post add and remove events from PostViewModel, bound only on the 'rec' tab, to the feed
 * adapter. A new post goes in at index 0 and a removal drops the post by id.
 */
package com.norvidor.ui.index;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperatePostEvent;

class OperatePostObserver implements Observer<OperatePostEvent> {
    final FragmentRecommend fragment;

    OperatePostObserver(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(OperatePostEvent event) {
        // Any other type value, and any event whose success is false, leaves the list unchanged.
        switch (event.type) {
            // new post: put it on top of the list
            case 0:
                if (event.success) {
                    fragment.recommendAdapter.insertPost(0, event.postBean);
                }
                break;
            // removed post
            case 1:
                if (event.success) {
                    fragment.recommendAdapter.removePostById(event.pid);
                }
                break;
        }
    }
}
