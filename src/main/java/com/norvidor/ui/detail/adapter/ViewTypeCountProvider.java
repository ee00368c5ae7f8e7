package com.norvidor.ui.detail.adapter;

import com.norvidor.bean.CommentBean;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.List;

class ViewTypeCountProvider implements ItemOffsetTracker.SizeProvider {
    final PostDetailAdapter adapter;

    ViewTypeCountProvider(PostDetailAdapter postDetailAdapter) {
        this.adapter = postDetailAdapter;
    }

    /**
     * Item count per section: the post is 1 only once set, the title is always 1, and comments are
     * one each. Other types count 0.
     */
    @Override
    public int sizeOf(int i) {
        int i2 = 0;
        if (i == 0) {
            if (this.adapter.post != null) {
                i2 = 1;
            }
        } else if (i == 2) {
            i2 = 1;
        } else if (i == 1) {
            List<CommentBean> list = this.adapter.comments;
            if (list != null) {
                i2 = list.size();
            }
        }
        return i2;
    }
}
