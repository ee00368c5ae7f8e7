/*
 * ButterKnife-style binder for MessageFragment. The constructor looks up four views in the
 * inflated layout and writes them into the fragment's package-private fields. unbind clears them
 * again.
 */
package com.norvidor.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class MessageFragment_ViewBinding implements Unbinder {

    private MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing or has the
        // wrong type. The quoted field name appears in that error message.
        target.statusBarBlank = Utils.findRequiredView(source, R.id.status_bar_blank, "field 'statusBarBlank'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.statusBarBlank = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerview = null;
  }
}
