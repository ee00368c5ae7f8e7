/*
 * ButterKnife binding for SelectProvinceViewHolder. It finds the required province TextView in the
 * row layout and clears it on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class SelectProvinceViewHolder_ViewBinding implements Unbinder {
    private SelectProvinceViewHolder target;

    public SelectProvinceViewHolder_ViewBinding(SelectProvinceViewHolder target, View source) {
        this.target = target;

        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectProvinceViewHolder target = this.target;
        // Unbinding twice throws. The first call releases the target before nulling the field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.province = null;
    }
}
