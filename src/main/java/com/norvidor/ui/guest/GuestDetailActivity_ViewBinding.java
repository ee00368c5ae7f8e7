/*
 * Wires GuestDetailActivity to its layout. The constructor looks up each required view in source,
 * stores it in the activity's fields, and attaches debounced click handlers to the more, back,
 * fans-layout and follow-layout views. The clickable views are also kept in private fields, so
 * unbind can detach their listeners after the activity's fields are nulled. unbind works only
 * once: it clears the target reference first, and a second call throws IllegalStateException.
 */
package com.norvidor.ui.guest;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.norvidor.R;

public class GuestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private GuestDetailActivity target;

  /**
   * Kept separately from target.more, because unbind nulls the activity field before it detaches
   * the listener.
   */
  private View moreView;

  private View backView;

  private View fansLayoutView;

  private View followLayoutView;

  public GuestDetailActivity_ViewBinding(final GuestDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error. The more view is both a field and a click target, so the same View is stored
    // twice and given a MoreClickAction.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onMore'");
    target.more = view;
    moreView = view;
    view.setOnClickListener(new MoreClickAction(this, target));
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSignature = Utils.findRequiredViewAsType(source, R.id.user_signature, "field 'userSignature'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", SimpleDraweeView.class);
    target.userFollow = Utils.findRequiredViewAsType(source, R.id.user_follow, "field 'userFollow'", TextView.class);
    target.memberFollowCount = Utils.findRequiredViewAsType(source, R.id.member_follow_count, "field 'memberFollowCount'", TextView.class);
    target.memberFansCount = Utils.findRequiredViewAsType(source, R.id.member_fans_count, "field 'memberFansCount'", TextView.class);
    target.memberLikeCount = Utils.findRequiredViewAsType(source, R.id.member_like_count, "field 'memberLikeCount'", TextView.class);
    target.nickId = Utils.findRequiredViewAsType(source, R.id.nickid, "field 'nickId'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // back, member_fans_layout and member_follow_layout are click targets only; the activity has
    // no field for them, so only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // Each handler holds this binding and the activity, and routes a click to the matching public
    // method.
    view.setOnClickListener(new BackClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.member_fans_layout, "method 'onMemberFansLayout'");
    fansLayoutView = view;
    view.setOnClickListener(new FansLayoutClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.member_follow_layout, "method 'onMemberFollowLayout'");
    followLayoutView = view;
    view.setOnClickListener(new FollowLayoutClickAction(this, target));
  }

  @Override
  public void unbind() {
    GuestDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.userName = null;
    target.userSignature = null;
    target.avatarView = null;
    target.userFollow = null;
    target.memberFollowCount = null;
    target.memberFansCount = null;
    target.memberLikeCount = null;
    target.nickId = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding the handlers, and through them the
    // activity and this binding.
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
    fansLayoutView.setOnClickListener(null);
    fansLayoutView = null;
    followLayoutView.setOnClickListener(null);
    followLayoutView = null;
  }
}
