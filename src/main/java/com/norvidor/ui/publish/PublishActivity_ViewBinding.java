/*
 * Connects PublishActivity's fields to views in its layout and routes clicks on the topic and
 * location rows to the activity's selection methods. The constructor looks up each required view
 * in source and assigns it to the target, and unbind later clears those fields and the two click
 * listeners. A second unbind throws IllegalStateException because target is already null.
 */
package com.norvidor.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.multiimage.MultiImagePublishView;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the already-cleared check tests.
   */
  private PublishActivity target;

  /**
   * Kept apart from target.topicLayout so its listener can still be removed after the target's
   * fields are nulled in unbind.
   */
  private View topicLayoutView;

  private View locationLayoutView;

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.topicLayout, "field 'topicLayout' and method 'onSelectTopicLayout'");
    target.topicLayout = view;
    topicLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it handled, so a quick
    // double tap opens one selection screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectTopicLayout();
      }
    });
    target.selectTopicTextView = Utils.findRequiredViewAsType(source, R.id.topic, "field 'selectTopicTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationLayout, "field 'locationLayout' and method 'onSelectLocationLayout'");
    target.locationLayout = view;
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectLocationLayout();
      }
    });
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTextView'", TextView.class);
    target.multiImagePublishView = Utils.findRequiredViewAsType(source, R.id.multiImagePublishView, "field 'multiImagePublishView'", MultiImagePublishView.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentEdit = null;
    target.topicLayout = null;
    target.selectTopicTextView = null;
    target.locationLayout = null;
    target.locationTextView = null;
    target.multiImagePublishView = null;

    topicLayoutView.setOnClickListener(null);
    topicLayoutView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
  }
}
