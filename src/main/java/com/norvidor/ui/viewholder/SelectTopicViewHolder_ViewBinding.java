/*
 * ButterKnife binding for SelectTopicViewHolder. It looks up the required cover image view and
 * topic TextView in the row layout and nulls both on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class SelectTopicViewHolder_ViewBinding implements Unbinder {
    private SelectTopicViewHolder target;

    public SelectTopicViewHolder_ViewBinding(SelectTopicViewHolder target, View source) {
        this.target = target;

        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
        target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectTopicViewHolder target = this.target;
        // A second unbind throws, because the first one already released the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cover = null;
        target.topic = null;
    }
}
