/*
 * Tells the adapter's ItemOffsetTracker how many adapter positions each view type takes, reading
 * the adapter's lists fresh on each call. The header and category sections take at most one row
 * each, however many sticks they hold. Top sticks and posts take one row per element. Type 1099 is
 * the empty placeholder, which shows only while there are no posts. For example, header sticks
 * present, no categories, 2 top sticks and 5 posts give sizes 1, 0, 2, 5 and 0.
 */
package com.norvidor.ui.discovery.feed;

import com.norvidor.widget.ItemOffsetTracker;

class FeedCountProvider implements ItemOffsetTracker.SizeProvider {
    final PostFeedAdapter adapter;

    FeedCountProvider(PostFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int sizeOf(int viewType) {
        if (viewType == 0) {
            //头部
            return adapter.headerSticks == null || adapter.headerSticks.isEmpty() ? 0 : 1;
        }

        if (viewType == 2) {
            //分类
            return adapter.categorySticks == null || adapter.categorySticks.isEmpty() ? 0 : 1;
        } else if (viewType == 3) {
            //顶部内容
            return adapter.topSticks != null ? adapter.topSticks.size() : 0;
        } else if (viewType == 1) {
            return adapter.posts != null ? adapter.posts.size() : 0;
        } else if (viewType == 1099) {
            //没有帖子时显示空布局
            if (adapter.posts == null || adapter.posts.size() == 0) {
                return 1;
            } else {
                return 0;
            }
        }
        // Any type not in the adapter's list takes no rows.
        return 0;
    }
}
