/*
 * Sets the activity's toolbar and convenientList fields from the views with those ids in source,
 * and unbind clears them again. findRequiredViewAsType fails when a view is missing or of the
 * wrong type, naming the field in its message.
 */
package com.norvidor.ui.interact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class CommentInteractActivity_ViewBinding implements Unbinder {
    private CommentInteractActivity activity;

    public CommentInteractActivity_ViewBinding(CommentInteractActivity activity, View source) {
        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        activity.convenientList = Utils.findRequiredViewAsType(source, R.id.convenientList, "field 'convenientList'", ConvenientList.class);
    }

  @Override
  public void unbind() {
    CommentInteractActivity activity = this.activity;
    // A second unbind throws rather than passing silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.toolbar = null;
    activity.convenientList = null;
  }
}
