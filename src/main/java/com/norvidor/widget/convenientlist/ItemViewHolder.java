/*
 * Base holder for data rows; the adapter fills it through the library's updateUI and then through
 * bind. The listener is stored in the field named item, beside the adapter position.
 */
package com.norvidor.widget.convenientlist;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * T: 数据类, L: 监听类.
 */
public abstract class ItemViewHolder<T, L extends ItemListener> extends Holder<T> {

    public L item;
    public int position;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(L listener, int position) {
        this.item = listener;
        this.position = position;
    }
}
