/*
 * Handles events bubbled up from the detail list. It maps the event name to an action number, then
 * opens a copy menu, opens the comment dialog, or passes a Long to detailViewModel.loadComments;
 * unknown names are ignored.
 */
package com.norvidor.ui.detail;

import com.kongzue.dialog.v3.BottomMenu;
import com.norvidor.bean.CommentBean;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

// 评论等点击事件
class DetailEventListener implements ParentEventListener {
    final ActivityPostDetail detail;

    DetailEventListener(ActivityPostDetail activityPostDetail) {
        this.detail = activityPostDetail;
    }

    @Override
    public void onEvent(String event, Object obj) {
        int action = -1;
        // The hash picks a candidate name, and equals confirms it before an action number is set.
        switch (event.hashCode()) {
            case -1355328331:
                if (event.equals("open_comment_input")) {
                    action = 1;
                    break;
                }
                break;
            case -803626050:
                if (event.equals("more_second_comment")) {
                    action = 2;
                    break;
                }
                break;
            case 1839742078:
                if (event.equals("open_bottom_menu")) {
                    action = 0;
                    break;
                }
                break;
        }
        switch (action) {
            case 0:
                BottomMenu.show(this.detail, new String[]{"复制内容"}, new ClipboardCopyListener(this, obj)).setShowCancelButton(true);
                return;
            case 1:
                // A CommentBean opens the dialog as a reply to that comment; any other object
                // opens it for a top-level comment.
                if (obj instanceof CommentBean) {
                    detail.showCommentDialog((CommentBean) obj);
                    return;
                } else {
                    detail.showCommentDialog(null);
                    return;
                }
            case 2:
                // The object must be a non-null Long; anything else throws on the cast or the
                // unboxing.
                this.detail.detailViewModel.loadComments((Long) obj);
                return;
            default:
                return;
        }
    }

    @Override
    public ParentEventListener getParentListener() {
        return ListenerHelper.resolveParent(this);
    }
}
