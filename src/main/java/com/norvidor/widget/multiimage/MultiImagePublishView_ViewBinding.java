/*
 * Fills the publish view's RecyclerView field from its inflated layout: the constructor looks up
 * edit_panel_select as a required RecyclerView. unbind clears that field and this binding's
 * target, so calling it twice throws IllegalStateException.
 */
package com.norvidor.widget.multiimage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norvidor.R;

public class MultiImagePublishView_ViewBinding implements Unbinder {
    private MultiImagePublishView target;

    public MultiImagePublishView_ViewBinding(MultiImagePublishView target, View source) {
        this.target = target;

        target.editPanelRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_panel_select, "field 'editPanelRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MultiImagePublishView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPanelRecyclerView = null;
    }
}
