/*
 * Fills the image cell's drawee and remove button fields from its inflated layout: the constructor
 * looks up both ids as required views of the given types. unbind clears both fields and this
 * binding's target, so a second unbind throws IllegalStateException.
 */
package com.norvidor.widget.multiimage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class MultiImageViewHolder_ViewBinding implements Unbinder {
    private MultiImageViewHolder target;

    public MultiImageViewHolder_ViewBinding(MultiImageViewHolder target, View source) {
        this.target = target;

        target.simpleDraweeView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
        target.remove = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultiImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail at the null check above.
        this.target = null;

        target.simpleDraweeView = null;
        target.remove = null;
    }
}
