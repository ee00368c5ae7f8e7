/*
 * Copies a thumb event's new state and count onto the matching post in the adapter, then has the
 * adapter update it.
 */
package com.norvidor.ui.index;

import androidx.lifecycle.Observer;

import com.norvidor.bean.PostBean;
import com.norvidor.event.PostThumbEvent;

class PostThumbObserver implements Observer<PostThumbEvent> {
    final FragmentRecommend fragment;

    PostThumbObserver(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostThumbEvent event) {
        PostBean post = fragment.recommendAdapter.getPostById(event.pid);
        // Null when the post is not in this page's list, in which case the event is ignored.
        if (post != null) {
            post.setIsThumb(event.targetThumbType);
            post.setUpCount(event.targetThumbCount);
            fragment.recommendAdapter.updatePost(post);
        }
    }
}
