/*
 * Supplies the category list with its item layout and with a new DiscoverCategoryItemViewHolder
 * for each inflated item view.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norvidor.R;
import com.norvidor.widget.convenientlist.ItemProvider;

class DiscoverCategoryHolderCreator implements ItemProvider {

  final DiscoverCategoryViewHolder holder;

  DiscoverCategoryHolderCreator(DiscoverCategoryViewHolder holder) {
    this.holder = holder;
  }

  /**
   * A new holder is made for each item view; the outer category holder is not passed to it.
   */
  @Override public Holder createViewHolder(View itemView) {
    return new DiscoverCategoryItemViewHolder(itemView);
  }

  @Override public int getLayoutRes() {
    return R.layout.viewholder_discovery_category_item;
  }
}
