/*
 * Shows another member's profile for the mid passed in the key_mid extra: header fields, a follow
 * button, counts and a two-tab pager of posts. onCreate binds the views, then loadDetail requests
 * the member through MemberViewModel. MemberLoadCallback stores the member and calls bindMember,
 * and FollowStatusObserver does the same after follow changes. Click handlers created by the view
 * binding, by bindMember and by setupTabs call back into the public methods here. member stays
 * null until MemberLoadCallback delivers it.
 */
package com.norvidor.ui.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.kongzue.dialog.v3.BottomMenu;
import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.BaseActivity;
import com.norvidor.ui.fans.FansAndFollowListActivity;
import com.norvidor.ui.guest.adapter.ProfilePostPagerAdapter;
import com.norvidor.ui.guest.viewmodel.MemberViewModel;

import app.community.viewmodel.FollowViewModel;

import app.account.manager.AccountManager;

public class GuestDetailActivity extends BaseActivity {

    View more;
    TextView userName;
    TextView userSignature;
    SimpleDraweeView avatarView;
    TextView userFollow;
    TextView memberFollowCount;
    TextView memberFansCount;
    TextView memberLikeCount;
    TextView nickId;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    MemberBean member;
    long mid;
    MemberViewModel detailViewModel;
    FollowViewModel followViewModel;

    /**
     * The observer is tied to the activity's lifecycle, so it is called only while the activity is
     * started and is removed when the activity is destroyed.
     */
    private void observeFollowStatus() {
        followViewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        followViewModel.getFollowEvent().observe(this, new FollowStatusObserver(this));
    }

    /**
     * The member request is sent before the follow observer is registered. Both view models come
     * from the activity's ViewModelProvider, so they are kept across configuration changes.
     */
    private void loadDetail() {
        detailViewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        detailViewModel.loadMember(mid, new MemberLoadCallback(this));
        observeFollowStatus();
    }

    private void setupTabs() {
        // The first color is for unselected tab text and the second is for the selected tab.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.NCT_2),
                getResources().getColor(R.color.NCT_1));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.CC));
        mTabLayout.setTabIndicatorFullWidth(false);
        TabLayout.Tab tabOne = mTabLayout.newTab();
        tabOne.setText("作品");
        mTabLayout.addTab(tabOne);

        TabLayout.Tab tabTwo = mTabLayout.newTab();
        tabTwo.setText("喜欢");
        mTabLayout.addTab(tabTwo);
        // setupWithViewPager links tab selection with page scrolling; the adapter receives the
        // member id and the two tab titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new ProfilePostPagerAdapter(getSupportFragmentManager(), mid, "作品", "喜欢"));
        // Attached once here; unlike the avatar listener, it is not reattached in bindMember.
        userFollow.setOnClickListener(new FollowClickListener(this));
    }

    /**
     * Copies member into the views. It is called on every load and on every follow status change,
     * so each step must be safe to repeat.
     */
    final void bindMember() {
        userName.setText(member.getUserName());

        // An empty or null signature leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(member.getSign())) {
            userSignature.setText(member.getSign());
        }
        avatarView.setImageURI(member.getAvatarUrl());
        nickId.setText("门牌号:" + member.getNickID());

        // don't show the follow button if is your self
        if (member.getMid() == AccountManager.getInstance().getUserId()) {
            // The more menu is hidden as well on the user's own profile.
            more.setVisibility(View.GONE);
            userFollow.setVisibility(View.GONE);
        } else {
            // Only isFollowed == 1 counts as followed, which selects the button and shows the
            // followed label; any other value shows the follow label.
            if (member.getIsFollowed() == 1) {
                userFollow.setSelected(true);
                userFollow.setText("已关注");
            } else {
                userFollow.setSelected(false);
                userFollow.setText("关注");
            }
            more.setVisibility(View.VISIBLE);
            userFollow.setVisibility(View.VISIBLE);
        }
        // The concatenation passes a String to setText rather than a number, because
        // TextView.setText(int) looks up a string resource.
        memberFollowCount.setText("" + member.getFollowCount());
        memberFansCount.setText("" + member.getFansCount());
        memberLikeCount.setText("" + member.getUpCount());

        // A new listener replaces the previous one on each bind; it reads activity.member when
        // clicked.
        avatarView.setOnClickListener(new AvatarClickListener(this));

    }

    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guestdetail);
        ButterKnife.bind(this);
        // The key must match the one start() writes. A missing extra gives 0, which finishes the
        // activity before any view model or tab is set up.
        mid = getIntent().getLongExtra("key_mid", 0);
        if (mid == 0) {
            onBack();
            return;
        }
        loadDetail();
        setupTabs();
    }

    @Override
    public String getPageName() {
        return "userdetail";
    }

    /**
     * Types 1 and 2 are the values that FansViewModel.loadMembers maps to fansList and followList.
     */
    public void onMemberFansLayout() {
        FansAndFollowListActivity.start(this, mid, 1);
    }

    public void onMemberFollowLayout() {
        FansAndFollowListActivity.start(this, mid, 2);
    }

    public void onMore() {
        // Shows a single report item plus a cancel button; ReportCallback handles a tap on any
        // item.
        BottomMenu.show(this, new String[]{"举报"}, new ReportCallback(this)).setShowCancelButton(true);
    }

    /**
     * Entry point for other screens; mid must be nonzero, or the page closes itself in onCreate.
     */
    public static void start(Context context, long mid) {
        Intent intent = new Intent(context, GuestDetailActivity.class);
        intent.putExtra("key_mid", mid);
        context.startActivity(intent);
    }
}
