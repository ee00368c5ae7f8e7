/*
 * Applies like events to the feed by updating the matching post's like state and count, then
 * redrawing that row.
 */
package com.norvidor.ui.discovery;

import androidx.lifecycle.Observer;

import com.norvidor.bean.PostBean;
import com.norvidor.event.PostThumbEvent;

class PostThumbObserver implements Observer<PostThumbEvent> {

    final DiscoveryFragment fragment;

    PostThumbObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostThumbEvent thumbEvent) {
        PostBean postBean = fragment.postAdapter.findPost(thumbEvent.pid);
        // Posts that are not in the loaded list are skipped.
        if (postBean != null) {
            postBean.setIsThumb(thumbEvent.targetThumbType);
            postBean.setUpCount(thumbEvent.targetThumbCount);
            // The bean is changed in place first, and updatePost then tells the adapter to redraw
            // it.
            fragment.postAdapter.updatePost(postBean);
        }
    }
}
