/*
 * Supplies the row count of each section to ItemOffsetTracker from the adapter's live state: the
 * header is 1 only when a post is loaded, the title is always 1, and the comments count is the
 * list size.
 */
package com.norvidor.ui.detail.adapter;

import com.norvidor.bean.CommentBean;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.List;

class ViewTypeCountProvider implements ItemOffsetTracker.SizeProvider {
    final PostDetailAdapter adapter;

    ViewTypeCountProvider(PostDetailAdapter postDetailAdapter) {
        this.adapter = postDetailAdapter;
    }

    @Override
    public int sizeOf(int viewType) {
        // Any other type counts 0; with no post and 2 comments the sizes are 0, 1 and 2.
        int size = 0;
        if (viewType == 0) {
            if (this.adapter.post != null) {
                size = 1;
            }
        } else if (viewType == 2) {
            size = 1;
        } else if (viewType == 1) {
            List<CommentBean> list = this.adapter.comments;
            if (list != null) {
                size = list.size();
            }
        }
        return size;
    }
}
