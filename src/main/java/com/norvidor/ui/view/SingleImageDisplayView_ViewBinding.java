/*
 * ButterKnife binding for SingleImageDisplayView. The constructor finds resize_layout and
 * imageview in the inflated source, casts them to the field types, fails if either is missing, and
 * writes them into the target's fields. unbind clears both fields once and throws on any later
 * call.
 */
package com.norvidor.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class SingleImageDisplayView_ViewBinding implements Unbinder {

    private SingleImageDisplayView target;

    public SingleImageDisplayView_ViewBinding(SingleImageDisplayView target, View source) {
        this.target = target;

        target.resizeLayout = Utils.findRequiredViewAsType(source, R.id.resize_layout, "field 'resizeLayout'", ResizeDisplayView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        SingleImageDisplayView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resizeLayout = null;
        target.imageview = null;
    }
}
