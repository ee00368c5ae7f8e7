/*
 * Fills FeedbackActivity's toolbar, text field and image grid from the inflated layout when
 * ButterKnife.bind runs, and fails at once if a required id is missing or has the wrong type.
 * unbind clears those three fields. A second call throws IllegalStateException because target is
 * already null.
 */
package com.norvidor.ui.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.multiimage.MultiImagePublishView;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
    target.multiImagePublishView = Utils.findRequiredViewAsType(source, R.id.multiImagePublishView, "field 'multiImagePublishView'", MultiImagePublishView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentEdit = null;
    target.multiImagePublishView = null;
  }
}
