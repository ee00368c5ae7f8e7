/*
 * Takes each loaded post as the page's current post, passes it to the adapter and to the shared
 * PostHolder, and redraws the thumb and follow views from it.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

import app.community.feed.PostHolder;

import com.norvidor.bean.PostBean;

class PostDataObserver implements Observer<PostBean> {
    final ActivityPostDetail activity;

    PostDataObserver(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PostBean postBean) {
        // updateThumbState and updateFollowButton read activity.post, so it is assigned before
        // they run.
        activity.post = postBean;
        activity.adapter.updatePost(postBean, 0);
        PostHolder.getInstance().setPost(postBean);
        activity.updateThumbState();
        activity.updateFollowButton();
    }
}
