/*
 * ButterKnife binding for SelectPoiViewHolder. It fills the province and address TextViews from
 * the row layout and nulls them on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class SelectPoiViewHolder_ViewBinding implements Unbinder {
    private SelectPoiViewHolder target;

    public SelectPoiViewHolder_ViewBinding(SelectPoiViewHolder target, View source) {
        this.target = target;

        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectPoiViewHolder target = this.target;
        // A second unbind throws, because the first call already released the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.province = null;
        target.address = null;
    }
}
