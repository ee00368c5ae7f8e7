/*
 * Answers how many rows each view type has, for ConvenientAdapter's tracker.
 */
package com.norvidor.widget.convenientlist;

import com.norvidor.widget.ItemOffsetTracker;

import java.util.List;

/**
 * 各视图类型的数量: 0 为数据项, 1099 为空数据时的提示项.
 */
class ListItemCounts implements ItemOffsetTracker.SizeProvider {

    final ConvenientAdapter adapter;
    final List items;

    ListItemCounts(ConvenientAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    /**
     * A list of 3 gives 3 data rows and 0 placeholders. A null or empty list gives 0 data rows and
     * 1 placeholder. Any other type gives 0.
     */
    @Override
    public int sizeOf(int type) {
        if (type == 0) {
            return items != null ? items.size() : 0;
        }else if (type == 1099){
            return items == null || items.size() == 0 ? 1 : 0;
        }
        return 0;
    }
}
