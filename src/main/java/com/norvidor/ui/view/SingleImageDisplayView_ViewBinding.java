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

        // resizeLayout and imageview come from the resize_layout and imageview ids inside source;
        // setData and the setters rely on them.
        target.resizeLayout = Utils.b(source, R.id.resize_layout, "field 'resizeLayout'", ResizeDisplayView.class);
        target.imageview = Utils.b(source, R.id.imageview, "field 'imageview'", SimpleDraweeView.class);
    }
}
