/*
 * Navigates to the route carried by a picked category.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;

import app.router.Router;

class DiscoverCategoryItemListener implements DiscoverCategoryItemViewHolder.CategoryListener {
  final DiscoverCategoryViewHolder holder;

  DiscoverCategoryItemListener(DiscoverCategoryViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onCategoryPicked(String uri) {
    // TextUtils.isEmpty covers both null and "", so a category without a uri produces no routing
    // call.
    if (TextUtils.isEmpty(uri)) {
      return;
    }
    Router.create(uri).navigate();
  }
}
