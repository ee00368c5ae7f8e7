/*
 * Supplies a row layout, which the adapter inflates under the list without attaching it, and
 * builds the holder for that view.
 */
package com.norvidor.widget.convenientlist;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 项目创建者:
 * 用于设置项目的布局, 以及如何构造viewHolder.
 */
public interface ItemProvider {

    /**
     * 得到项目的布局.
     */
    int getLayoutRes();

    Holder createViewHolder(View view);
}
