/*
 * Generated ButterKnife binding. Each holder view field is looked up by id and checked against its
 * expected type, and unbind then releases those fields exactly once.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

/**
 * Assigns the holder's fields by view id. ButterKnife.bind in initView runs this.
 */
public class ThumbInteractViewHolder_ViewBinding implements Unbinder {
    private ThumbInteractViewHolder target;

    public ThumbInteractViewHolder_ViewBinding(ThumbInteractViewHolder target,
        View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is missing or the view is of another type, so the layout ids and field types must match.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentText'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
        target.postCover = Utils.findRequiredViewAsType(source, R.id.post_cover, "field 'postCover'", SimpleDraweeView.class);
        target.post_text = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'post_text'", TextView.class);
    }

    @Override
    public void unbind() {
        ThumbInteractViewHolder target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind call fails fast.
        this.target = null;
        // Nulling the fields drops the holder's references to the row's views.
        target.avatar = null;
        target.userName = null;
        target.contentText = null;
        target.dateText = null;
        target.postCover = null;
        target.post_text = null;
    }
}
