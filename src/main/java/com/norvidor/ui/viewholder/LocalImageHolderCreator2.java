/*
 * Tells the banner which layout to inflate for each page and wraps each inflated view in a
 * LocalImageHolderView.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.norvidor.R;

class LocalImageHolderCreator2 implements CBViewHolderCreator {
  final DiscoveryHeaderViewHolder holder;

  LocalImageHolderCreator2(DiscoveryHeaderViewHolder holder) {
    super();

    this.holder = holder;
  }

  @Override public DiscoveryHeaderViewHolder.LocalImageHolderView createHolder(View itemView) {
    // LocalImageHolderView is an inner class, so it must be created through the outer
    // DiscoveryHeaderViewHolder instance with holder.new.
    return this.holder.new LocalImageHolderView(itemView);
  }

  @Override public int getLayoutId() {
    return R.layout.viewholder_banner_image;
  }
}
