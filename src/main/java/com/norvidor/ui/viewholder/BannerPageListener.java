/*
 * Item click listener that RecHeaderViewHolder gives to its banner, holding a reference to that
 * header holder.
 */
package com.norvidor.ui.viewholder;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

class BannerPageListener implements OnItemClickListener {
    final RecHeaderViewHolder holder;

    BannerPageListener(RecHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {

    }
}
