/*
 * Supplies the comment list's items: getLayoutRes names the layout viewholder_comment_interact,
 * and createViewHolder wraps each view it is given in a new CommentInteractViewHolder.
 */
package com.norvidor.ui.interact;

import android.view.View;

import com.norvidor.R;
import com.norvidor.ui.viewholder.CommentInteractViewHolder;
import com.norvidor.widget.convenientlist.ItemProvider;

class CommentViewHolderFactory implements ItemProvider {
    final CommentInteractActivity activity;

    CommentViewHolderFactory(CommentInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public com.bigkoo.convenientbanner.holder.Holder createViewHolder(View view) {
        return new CommentInteractViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_comment_interact;
    }
}
