/*
 * Looks up the topic detail views by id and assigns them to the activity's fields. It installs a
 * debounced BackClickListener on the back view and keeps that view so unbind can detach the
 * listener. unbind clears every field, and calling it twice throws.
 */
package com.norvidor.ui.topic;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.norvidor.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View backView;

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // each string names the field or method that lacked its view.
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.topicCover = Utils.findRequiredViewAsType(source, R.id.topic_cover, "field 'topicCover'", SimpleDraweeView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicDesc = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'topicDesc'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The back view is not stored on the activity; its click reaches onBack through
    // BackClickListener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // Kept only so unbind can remove the click listener.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call sees null and throws.
    this.target = null;

    target.more = null;
    target.topicCover = null;
    target.topicTitle = null;
    target.topicDesc = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listener drops its references to this binding and to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
