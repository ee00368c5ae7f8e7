package com.norvidor.ui.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

/**
 * Assigns the four view fields of DiscoveryFragment from the layout ids. The fragment's view setup
 * expects all four to be set.
 */
public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
    this.target = target;

    // statusBarBlank is kept as a plain View. The other three are bound as their declared types.
    target.statusBarBlank = butterknife.a.c_2.a(source, R.id.status_bar_blank, "field 'statusBarBlank'");
    target.toolbar = butterknife.a.c_2.b(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.swipeRefreshLayout = butterknife.a.c_2.b(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = butterknife.a.c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
