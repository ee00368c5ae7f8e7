/*
 * Applies a post thumb event to the list: if the adapter holds the post with the event's pid, that
 * post takes the event's thumb type and up count and is redrawn. Events for posts not in this list
 * are ignored.
 */
package com.norvidor.ui.guest;

import androidx.lifecycle.Observer;

import com.norvidor.bean.PostBean;
import com.norvidor.event.PostThumbEvent;

class ThumbEventObserver implements Observer<PostThumbEvent> {

    final PostListFragment fragment;

    ThumbEventObserver(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostThumbEvent thumbEvent) {
        PostBean post = fragment.adapter.findPost(thumbEvent.pid);
        if (post != null) {
            post.setIsThumb(thumbEvent.targetThumbType);
            post.setUpCount(thumbEvent.targetThumbCount);
            fragment.adapter.updatePost(post);
        }
    }
}
