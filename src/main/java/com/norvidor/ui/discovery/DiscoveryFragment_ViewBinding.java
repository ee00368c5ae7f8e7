/*
 * Connects DiscoveryFragment's four view fields to the views in its inflated layout by resource
 * id, and clears them again on unbind. Each lookup names its field so that a missing view fails
 * with a clear message.
 */
package com.norvidor.ui.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, so a layout without one of these views fails
    // right here and not later at first use.
    target.statusBarBlank = Utils.findRequiredView(source, R.id.status_bar_blank, "field 'statusBarBlank'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A second unbind call throws, because the target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are cleared after the target is released, so the fragment holds no views once it
    // is unbound.
    this.target = null;
    target.statusBarBlank = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
