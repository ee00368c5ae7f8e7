/*
 * Looks up the three clickable entry layouts and the two counter TextViews of
 * MessageHeaderViewHolder by id and assigns them, then nulls all five on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class MessageHeaderViewHolder_ViewBinding implements Unbinder {
  private MessageHeaderViewHolder target;

  public MessageHeaderViewHolder_ViewBinding(MessageHeaderViewHolder target, View source) {
    this.target = target;

    // The entry layouts need only click handling, so they are kept as plain Views; the counters
    // are checked to be TextViews because text is set on them.
    target.thumbLayout = Utils.findRequiredView(source, R.id.thumb_layout, "field 'thumbLayout'");
    target.fansLayout = Utils.findRequiredView(source, R.id.fans_layout, "field 'fansLayout'");
    target.commentLayout = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout'");
    target.thumbInteractRedpoint = Utils.findRequiredViewAsType(source, R.id.thumb_interact_redpoint, "field 'thumbInteractRedpoint'", TextView.class);
    target.commentInteractRedpoint = Utils.findRequiredViewAsType(source, R.id.comment_interact_redpoint, "field 'commentInteractRedpoint'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind sees the cleared target and throws.
    this.target = null;

    target.thumbLayout = null;
    target.fansLayout = null;
    target.commentLayout = null;
    target.thumbInteractRedpoint = null;
    target.commentInteractRedpoint = null;
  }
}
