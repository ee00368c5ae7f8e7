/*
 * Shows the signed-in member's profile tab and sends taps on its rows to other screens.
 * FragmentMe_ViewBinding fills the view fields when onCreateView binds and nulls them when
 * onDestroyView unbinds, so refreshViews only works between those two calls. On each
 * onSupportVisible the cached member is drawn first. MemberInfoCallback then replaces member with
 * the fetched copy and redraws. The cache size is computed on an IO thread and delivered to
 * CacheSizeCallback on the main thread. The on...Layout methods are reached through the click
 * listeners that FragmentMe_ViewBinding attaches.
 */
package com.norvidor.ui.me;

import rx.android.schedulers.AndroidSchedulers;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.account.manager.AccountManager;
import app.account.api.AccountRepository;
import lib.common.image.ImageLoader;
import b.m.appconfig.VersionUpdater;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.BaseFragment;
import com.norvidor.base.ResultCallback;
import com.norvidor.ui.fans.FansAndFollowListActivity;
import com.norvidor.ui.guest.UserPostListActivity;
import com.norvidor.ui.interact.CommentInteractActivity;
import com.norvidor.ui.interact.ThumbInteractActivity;
import com.norvidor.ui.setting.AboutMeActivity;
import com.norvidor.ui.setting.FeedbackActivity;
import com.norvidor.widget.cache.CacheCleanTask;
import com.norvidor.widget.cache.CacheUtils;
import com.umeng.analytics.MobclickAgent;

import rx.schedulers.Schedulers;

/**
 * Profile tab. It draws the cached member first, then redraws with the server copy each time
 * onSupportVisible() runs.
 */
public class FragmentMe extends BaseFragment {

	SimpleDraweeView avatarBg;
	SimpleDraweeView avatar;
	TextView username;
	TextView signature;
	TextView memberFollowCount;
	TextView memberFansCount;
	TextView memberLikeCount;
	TextView cacheSize;
	TextView nickId;

	/**
	 * Last member drawn; set from AccountManager in onSupportVisible and later overwritten by
	 * MemberInfoCallback with the server copy.
	 */
	MemberBean member;
	boolean loaded;
	/**
	 * Returned by ButterKnife.bind in onCreateView; reset to null after unbinding, because
	 * FragmentMe_ViewBinding.unbind throws if it is called twice.
	 */
	Unbinder unbinder;

	public static FragmentMe newInstance() {

		Bundle args = new Bundle();

		FragmentMe fragment = new FragmentMe();
		fragment.setArguments(args);
		return fragment;
	}

	final void refreshViews() {
		// With no member known it returns at once and leaves the views as they were.
		if (member == null) {
			return;
		}
		ImageLoader.load(avatarBg, member.getAvatarUrl(),2,30);
		avatar.setImageURI(member.getAvatarUrl());
		username.setText(member.getUserName());
		nickId.setText("门牌号:"+member.getNickID());
		String sign = member.getSign();
		// TextUtils.isEmpty treats null and "" alike, so either one shows the fixed placeholder
		// text instead of a blank line.
		if (!TextUtils.isEmpty(sign)) {
			signature.setText(sign);
		} else {
			signature.setText("这位朋友太懒了 还没有介绍自己");
		}
		// Concatenating with "" produces a String; passing the int straight to setText would be
		// read as a string resource ID.
		memberFollowCount.setText(member.getFollowCount() + "");
		memberFansCount.setText(member.getFansCount() + "");
		memberLikeCount.setText(member.getUpCount() + "");
		// The listener is set again on every refresh, which only replaces the previous one.
		avatar.setOnClickListener(view -> PersonalEditActivity.start(requireContext()));
	}

	@Override
	public String getPageName() {
		return "homeme";
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.fragment_me, viewGroup, false);
		// ButterKnife finds FragmentMe_ViewBinding, whose constructor fills the view fields and
		// attaches the row listeners.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The null check plus the reset make a repeated onDestroyView harmless, since a second
		// unbind would throw IllegalStateException.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		initListeners();
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Read again on every visibility, so an account that PersonalEditActivity's callbacks
		// stored in AccountManager shows on return.
		member = AccountManager.getInstance().getMember();
		refreshViews();
		// MemberInfoCallback overwrites member and redraws when the profile arrives; until then
		// the cached copy stays on screen.
		loadMemberInfo(member.getMid(),new MemberInfoCallback(this));
		// just(true) only starts the chain: CacheSizeLoader runs on the IO scheduler, and
		// CacheSizeCallback gets its result on the main thread, where views may be touched.
		rx.Observable.just(true)
				.map(new CacheSizeLoader(this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CacheSizeCallback(this));
	}

	/**
	 * Creates a new AccountRepository on each call and subscribes AccountCallback, which receives
	 * both this fragment and the caller's callback.
	 */
	public void loadMemberInfo(long mid, ResultCallback<Account> callback) {
		AccountRepository repository = new AccountRepository();
		repository.getMyProfile(mid)
				.subscribe(new AccountCallback(this, callback));

	}

	private void initListeners() {

	}

	/**
	 * 个人信息修改
	 */
	public void onPersonalEditLayout() {
		PersonalEditActivity.start(requireContext());
		MobclickAgent.onEvent(requireContext(), "key_click_my_personal_edit");

	}


	/**
	 * 评论互动
	 */
	public void onCommentInteractLayout() {
		CommentInteractActivity.start(requireContext());
		MobclickAgent.onEvent(requireContext(), "key_click_my_comment_interact");
	}

	/**
	 * 检查版本更新
	 */
	public void onVersionLayout() {
		VersionUpdater.getInstance().checkUpdate(false);
		MobclickAgent.onEvent(requireContext(), "key_click_my_check_version");
	}

	/**
	 * 粉丝
	 */
	public void onMemberFansLayout() {
		// Opens the same screen as onMemberFollowLayout; the two differ only in the last argument,
		// 1 here and 2 there, and neither logs an analytics event.
		FansAndFollowListActivity.start(requireContext(), AccountManager.getInstance().getUserId(), 1);
	}


	/**
	 * 关注
	 */
	public void onMemberFollowLayout() {
		FansAndFollowListActivity.start(requireContext(), AccountManager.getInstance().getUserId(), 2);
	}


	/**
	 * 我的发布
	 */
	public void onMyPublishLayout() {
		// Opens the same screen as onMyHistoryLayout, but with "my_publish" in place of "history".
		UserPostListActivity.start(requireContext(), "my_publish");
		MobclickAgent.onEvent(requireContext(), "key_click_my_publish");
	}

	/**
	 * 历史记录
	 */
	public void onMyHistoryLayout() {
		UserPostListActivity.start(requireContext(), "history");
		MobclickAgent.onEvent(requireContext(), "key_click_my_history");
	}


	/**
	 * 与我赞过的
	 */
	public void onThumbInteractLayout() {
		ThumbInteractActivity.start(requireContext());
		MobclickAgent.onEvent(requireContext(), "key_click_my_thumb_interact");
	}


	/**
	 * 意见反馈
	 */
	public void onMyFeedbackLayout() {
		FeedbackActivity.start(requireContext());
		MobclickAgent.onEvent(requireContext(), "key_click_my_feedback");
	}

	/**
	 * 关于我
	 */
	public void onMyAboutMeLayout() {
		AboutMeActivity.start(requireContext());
	}


	/**
	 * 缓存清理
	 */
	public void onClearCache() {
		// Every path from CacheUtils.getCachePaths() is passed along with 0L; the listener is set
		// before the task executes, so its completion reaches CacheClearedCallback.
		CacheCleanTask task = new CacheCleanTask(CacheUtils.getCachePaths(),
				0L);
		task.setListener(new CacheClearedCallback(this));
		// THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it behind other
		// AsyncTasks on the default serial executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}


	/**
	 * 退出登录
	 */
	public void onLogoutLayout() {
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		builder.setTitle("提示");
		builder.setMessage("真的要退出登录么？");
		builder.setNegativeButton("取消",new CancelClickListener(this));
		// Nothing is logged out here; LogoutConfirmListener handles the positive button and
		// CancelClickListener the negative one.
		builder.setPositiveButton("确定",new LogoutConfirmListener(this));
		builder.show();
	}


}
