/*
 * Scroll listener that notes the last visible row while scrolling. Once scrolling settles with
 * that row at the end, it asks the owning ConvenientList's load-more listener for more.
 */
package com.norvidor.widget.convenientlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends  RecyclerView.OnScrollListener{

    int lastVisibleItem = 0;
    final ConvenientList list;

    LoadMoreScrollListener(ConvenientList list) {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int childCount = list.layoutManager.getChildCount();
        LinearLayoutManager layoutManager = list.layoutManager;
        int itemCount = layoutManager.getItemCount();
        // Fires on any change to idle while at the end, for example 20 rows with row 19 last
        // visible. lastVisibleItem starts at 0, so a single placeholder row qualifies too. Nothing
        // tracks a request in flight, so every later idle at the end fires again.
        if( childCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= itemCount - 1) {
            //加载更多的触发
            if (list.loadMoreListener != null){
                list.loadMoreListener.onLoadMore(false);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (list.layoutManager != null){
            lastVisibleItem = list.layoutManager.findLastVisibleItemPosition();
        }
    }
}
