/*
 * ButterKnife binding that fills the activity's toolbar and convenientList fields from the
 * inflated layout and clears them again on unbind. Each lookup requires the id to exist with the
 * stated view type, or binding fails.
 */
package com.norvidor.ui.fans;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class FansAndFollowListActivity_ViewBinding implements Unbinder {
    private FansAndFollowListActivity target;

    public FansAndFollowListActivity_ViewBinding(FansAndFollowListActivity target, View source) {
        this.target = target;

        // The string names the field in ButterKnife's error when the view is missing or of the
        // wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        target.convenientList = Utils.findRequiredViewAsType(source, R.id.convenientList, "field 'convenientList'", ConvenientList.class);
    }

  @Override
  public void unbind() {
    FansAndFollowListActivity target = this.target;
    // A second unbind is refused because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.convenientList = null;
  }
}
