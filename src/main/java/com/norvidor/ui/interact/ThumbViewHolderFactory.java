/*
 * Supplies the thumb list's items: getLayoutRes names the layout viewholder_thumb_interact, and
 * createViewHolder wraps each view it is given in a new ThumbInteractViewHolder.
 */
package com.norvidor.ui.interact;

import android.view.View;

import com.norvidor.R;
import com.norvidor.ui.viewholder.ThumbInteractViewHolder;
import com.norvidor.widget.convenientlist.ItemProvider;

class ThumbViewHolderFactory implements ItemProvider {
    final ThumbInteractActivity activity;

    ThumbViewHolderFactory(ThumbInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public com.bigkoo.convenientbanner.holder.Holder createViewHolder(View view) {
        return new ThumbInteractViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_thumb_interact;
    }
}
