/*
 * Tells ItemOffsetTracker how many rows each RecommendAdapter section has, reading the adapter's
 * lists on every call. The header gets one row only when there are home sticks. Posts get one row
 * each. The empty placeholder gets one row only when posts is null or empty. Any other section
 * index is empty.
 */
package com.norvidor.ui.index.recommend;

import com.norvidor.bean.PostBean;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.List;

class RecommendItemTypeProvider implements ItemOffsetTracker.SizeProvider {
    final RecommendAdapter adapter;

    RecommendItemTypeProvider(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int sizeOf(int index) {
        if (index == 0) {//头部：有数据则展示1条，无数据则为空
            List<AppConfigBean.HomeStick> homeSticks = adapter.homeSticks;
            return homeSticks == null || homeSticks.isEmpty() ? 0 : 1;
        } else if (index == 1) {//列表内容
            List<PostBean> posts = adapter.posts;
            return posts == null ? 0 : posts.size();
        } else if (index == 1099) {
            /**
             * 只要没有数据都显示
             */
            List<PostBean> posts = adapter.posts;
            return posts != null && posts.size() != 0 ? 0 : 1;

        }
        return 0;
    }
}
