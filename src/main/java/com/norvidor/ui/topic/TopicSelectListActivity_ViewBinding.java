/*
 * Fills the picker's toolbar and list fields from the layout by id and clears them on unbind. The
 * ConvenientList is found through its raw class, so the generic field accepts it without an
 * element type check. Calling unbind a second time throws.
 */
package com.norvidor.ui.topic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class TopicSelectListActivity_ViewBinding implements Unbinder {
  private TopicSelectListActivity target;

  public TopicSelectListActivity_ViewBinding(TopicSelectListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.convenientList = Utils.findRequiredViewAsType(source, R.id.convenientList, "field 'convenientList'", ConvenientList.class);
  }

  @Override
  public void unbind() {
    TopicSelectListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.convenientList = null;
  }
}
