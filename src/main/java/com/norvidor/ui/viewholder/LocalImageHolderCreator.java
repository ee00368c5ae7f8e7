/*
 * Tells ConvenientBanner which layout to inflate for each banner page and how to wrap that view in
 * a page holder.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.norvidor.R;

class LocalImageHolderCreator implements CBViewHolderCreator {
    final RecHeaderViewHolder holder;

    LocalImageHolderCreator(RecHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public RecHeaderViewHolder.LocalImageHolderView createHolder(View itemView) {
        // The qualified `new` is needed because LocalImageHolderView is an inner class of
        // RecHeaderViewHolder and needs an enclosing instance.
        return holder.new LocalImageHolderView(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.viewholder_banner_image;
    }
}
