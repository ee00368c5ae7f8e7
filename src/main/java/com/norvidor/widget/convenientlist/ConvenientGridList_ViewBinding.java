/*
 * Looks up the recycler view in a ConvenientGridList's inflated layout and clears that reference
 * on unbind.
 */
package com.norvidor.widget.convenientlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class ConvenientGridList_ViewBinding implements Unbinder {

    private ConvenientGridList target;

    public ConvenientGridList_ViewBinding(ConvenientGridList target, View source) {
        this.target = target;

        // Throws if the layout lacks the recycler id or if the view there is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConvenientGridList target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}
