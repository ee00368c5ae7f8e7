/*
 * Listens for item clicks on the discovery header's banner; onItemClick receives the clicked
 * position but takes no action with it.
 */
package com.norvidor.ui.viewholder;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

class BannerPageChangeListener implements OnItemClickListener {

  final DiscoveryHeaderViewHolder holder;

  BannerPageChangeListener(DiscoveryHeaderViewHolder discoveryHeaderViewHolder) {
    holder = discoveryHeaderViewHolder;
  }

  @Override public void onItemClick(int position) {

  }
}
