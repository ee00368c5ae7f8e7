/*
 * Applies a thumb result to the adapter's copy of the post and redraws the bottom heart.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

import com.norvidor.bean.PostBean;
import com.norvidor.event.PostThumbEvent;

class PostThumbObserver implements Observer<PostThumbEvent> {
    final ActivityPostDetail activity;

    PostThumbObserver(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PostThumbEvent postThumbEvent) {
        PostBean post = activity.adapter.getPost();
        // Thumb events of other posts travel on the same channel.
        if (post != null && postThumbEvent.pid == activity.postId) {
            // The adapter's post is changed in place, taking targetThumbType and targetThumbCount
            // as the new flag and count, and is then refreshed through updatePost.
            post.setIsThumb(postThumbEvent.targetThumbType);
            post.setUpCount(postThumbEvent.targetThumbCount);
            activity.adapter.updatePost(post, 1);
            activity.updateThumbState();
        }
    }
}
