/*
 * Supplies ConvenientList with the row layout and wraps each inflated row view in a
 * FansAndFollowViewHolder.
 */
package com.norvidor.ui.fans;

import android.view.View;

import com.norvidor.R;
import com.norvidor.ui.viewholder.FansAndFollowViewHolder;
import com.norvidor.widget.convenientlist.ItemProvider;

class FansItemProvider implements ItemProvider {
    final FansAndFollowListActivity activity;

    FansItemProvider(FansAndFollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_fansandfollow;
    }

    @Override
    public com.bigkoo.convenientbanner.holder.Holder createViewHolder(View itemView) {
        return new FansAndFollowViewHolder(itemView);
    }
}
