/*
 * Connects FragmentMe to its inflated layout. Its constructor is created by ButterKnife.bind in
 * FragmentMe.onCreateView. It assigns nine view fields on the fragment and attaches a click
 * listener to each of twelve row layouts. Each description string names the FragmentMe method that
 * its row stands for. unbind clears target and the nine view fields, and a second call throws;
 * that is why FragmentMe.onDestroyView drops its Unbinder after the first call.
 */
package com.norvidor.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class FragmentMe_ViewBinding implements Unbinder {
	/**
	 * The bound fragment; unbind sets it to null and uses null as the sign that unbinding already
	 * happened.
	 */
	private FragmentMe target;

	/**
	 * References to the twelve clickable rows, each assigned once in the constructor together with
	 * its listener.
	 */
	private View logoutLayout;
	private View thumbInteractLayout;
	private View commentInteractLayout;
	private View personalEditLayout;
	private View memberFansLayout;
	private View memberFollowLayout;
	private View myPublishLayout;
	private View myHistoryLayout;
	private View myFeedbackLayout;
	private View myAboutMeLayout;
	private View clearCacheLayout;
	private View myVersionLayout;

	public FragmentMe_ViewBinding(FragmentMe target, View source) {
		this.target = target;


		// findRequiredViewAsType throws when the ID is missing from the layout or the view is not
		// the given class, so a layout mismatch fails at bind time, and the description string
		// goes into that error.
		target.avatarBg = Utils.findRequiredViewAsType(source, R.id.avatarBg, "field 'avatarBg'", SimpleDraweeView.class);
		target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
		target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
		target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
		target.memberFollowCount = Utils.findRequiredViewAsType(source, R.id.member_follow_count, "field 'memberFollowCount'", TextView.class);
		target.memberFansCount = Utils.findRequiredViewAsType(source, R.id.member_fans_count, "field 'memberFansCount'", TextView.class);
		target.memberLikeCount = Utils.findRequiredViewAsType(source, R.id.member_like_count, "field 'memberLikeCount'", TextView.class);
		target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
		target.nickId = Utils.findRequiredViewAsType(source, R.id.nickid, "field 'nickId'", TextView.class);


		// Each listener receives this binding and the fragment; the description, here "method
		// 'onLogoutLayout'", names the fragment method that the row is tied to.
		logoutLayout = Utils.findRequiredView(source, R.id.logout_layout, "method 'onLogoutLayout'");
		logoutLayout.setOnClickListener(new LogoutClickListener(this, target));

		thumbInteractLayout = Utils.findRequiredView(source, R.id.thumb_interact_layout, "method 'onThumbInteractLayout'");
		thumbInteractLayout.setOnClickListener(new ThumbInteractClickListener(this, target));

		commentInteractLayout = Utils.findRequiredView(source, R.id.comment_interact_layout, "method 'onCommentInteractLayout'");
		commentInteractLayout.setOnClickListener(new CommentInteractClickListener(this, target));

		personalEditLayout = Utils.findRequiredView(source, R.id.personal_edit_layout, "method 'onPersonalEditLayout'");
		personalEditLayout.setOnClickListener(new PersonalEditClickListener(this, target));

		memberFansLayout = Utils.findRequiredView(source, R.id.member_fans_layout, "method 'onMemberFansLayout'");
		memberFansLayout.setOnClickListener(new FansClickListener(this, target));

		memberFollowLayout = Utils.findRequiredView(source, R.id.member_follow_layout, "method 'onMemberFollowLayout'");
		memberFollowLayout.setOnClickListener(new FollowClickListener(this, target));

		myPublishLayout = Utils.findRequiredView(source, R.id.my_publish_layout, "method 'onMyPublishLayout'");
		myPublishLayout.setOnClickListener(new PublishClickListener(this, target));

		myHistoryLayout = Utils.findRequiredView(source, R.id.my_history_layout, "method 'onMyHistoryLayout'");
		myHistoryLayout.setOnClickListener(new HistoryClickListener(this, target));

		myFeedbackLayout = Utils.findRequiredView(source, R.id.my_feedback_layout, "method 'onMyFeedbackLayout'");
		myFeedbackLayout.setOnClickListener(new FeedbackClickListener(this, target));

		myAboutMeLayout = Utils.findRequiredView(source, R.id.my_aboutme_layout, "method 'onMyAboutMeLayout'");
		myAboutMeLayout.setOnClickListener(new AboutMeClickListener(this, target));

		// The clear-cache row maps to onClearCache, the one target whose name does not follow the
		// onXxxLayout pattern.
		clearCacheLayout = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'onClearCache'");
		clearCacheLayout.setOnClickListener(new ClearCacheClickListener(this, target));

		myVersionLayout = Utils.findRequiredView(source, R.id.my_version_layout, "method 'onVersionLayout'");
		myVersionLayout.setOnClickListener(new VersionClickListener(this, target));
	}

	@Override
	public void unbind() {
		FragmentMe target = this.target;
		// A second unbind throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.avatarBg = null;
		target.avatar = null;
		target.username = null;
		target.signature = null;
		target.memberFollowCount = null;
		target.memberFansCount = null;
		target.memberLikeCount = null;
		target.cacheSize = null;
		target.nickId = null;
	}
}
