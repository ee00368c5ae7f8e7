/*
 * Shows the results of comment publishes and deletes in this page's adapter.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperateCommentEvent;

class CommentOperateObserver implements Observer<OperateCommentEvent> {
    final ActivityPostDetail activity;

    CommentOperateObserver(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(OperateCommentEvent operateCommentEvent) {
        // Type 0 is a publish and type 1 a delete; other types are ignored.
        if(operateCommentEvent.type == 0){
            // Comments published on another post travel on the same channel.
            if(operateCommentEvent.success && operateCommentEvent.commentBean.getPostId() == activity.postId){
                activity.adapter.addComment(operateCommentEvent.commentBean);
            }
        } else if(operateCommentEvent.type == 1){
            // Delete events carry only a cid and are applied without a post id check.
            if(operateCommentEvent.success){
                activity.adapter.removeComment(operateCommentEvent.cid);
            }
        }
    }
}
