package com.norvidor.ui.discovery;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.m.appconfig.AppConfigManager;
import b.m.f.util.ScreenUtils;
import lib.core.exposure.ExposureHelper;
import rx.android.schedulers.AndroidSchedulers;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.community.viewmodel.PostThumbViewModel;
import app.community.viewmodel.PostViewModel;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.RefreshRecommandEvent;
import com.norvidor.ui.discovery.data.DiscoveryViewModel;
import com.norvidor.ui.discovery.feed.PostFeedAdapter;
import com.norvidor.ui.index.RecommendTag;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.concurrent.TimeUnit;

/**
 * Shows the discovery feed of recommended posts with pull-to-refresh, paging on scroll, a skeleton
 * placeholder and exposure tracking. onViewCreated wires the view models, then the views, then the
 * refresh-event bus. The first load happens on the first onSupportVisible, and
 * RecommendListObserver puts the results into the adapter. The small listener and observer classes
 * keep a reference to this fragment and use its package-private fields directly. For that reason
 * postAdapter, layoutManager, swipeRefreshLayout and exposureHelper must be set before any of them
 * fires.
 */
public class DiscoveryFragment extends BaseFragment {


    /**
     * Filled in by DiscoveryFragment_ViewBinding during onCreateView and set back to null when it
     * is unbound.
     */
    View statusBarBlank;
    ToolbarWrapperView toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    /**
     * Stays null until initDiscoveryViewModel runs, which is why loadData checks it before using
     * it.
     */
    DiscoveryViewModel discoveryViewModel;
    /**
     * Set only while the placeholder is on screen.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Attached to recyclerView in initViews. The scroll listener and ExposureDelayTask use it
     * later.
     */
    ExposureHelper exposureHelper = new ExposureHelper();
    LinearLayoutManager layoutManager;
    PostFeedAdapter postAdapter;
    PostViewModel operateViewModel;
    PostThumbViewModel thumbViewModel;
    /**
     * Makes sure the automatic refresh in onSupportVisible() runs only once per fragment instance.
     */
    boolean firstLoad = true;

    public DiscoveryFragment() {

    }

    public static DiscoveryFragment newInstance() {
        Bundle args = new Bundle();
        DiscoveryFragment fragment = new DiscoveryFragment();
        // The RecommendTag is stored under "rtag" and is not read anywhere in this class.
        args.putSerializable("rtag", new RecommendTag("推荐", "rec"));
    
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_discovery, container, false);
        // Binding has to finish before onViewCreated, because initViews reads these fields
        // straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers are registered before initViews creates postAdapter. LiveData sends values
        // only once the owner is at least started, so the adapter exists by the time any value
        // arrives.
        initViewModels();
        initViews();
        observeRefreshEvent();
    }

    @Override
    public String getPageName() {
        return "homediscovery";
    }

    private void observeRefreshEvent() {
        // Registering with this fragment as lifecycle owner removes the observer when the fragment
        // is destroyed.
        EventBus.getInstance()
                 .with("event_refresh_recommand", RefreshRecommandEvent.class)
                 .observe(this, new RefreshEventObserver(this));
    }


    /**
     * 初始化发帖/删帖事件观察者并与界面列表联动
     */
    private void initOperateViewModel() {
        // Scoped to this fragment, so the same instance survives a configuration change.
        operateViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        operateViewModel.observePost(this);
        operateViewModel.getPostEvent().observe(this, new OperatePostObserver(this));
    }

    /**
     * 初始化点赞 LiveData 观察者并与界面列表联动
     */
    private void initThumbViewModel() {
        thumbViewModel = ViewModelProviders.of(this).get(PostThumbViewModel.class);
        thumbViewModel.observeThumb(this);
        thumbViewModel.getThumbEvent().observe(this, new PostThumbObserver(this));
    }

    /**
     * 初始化推荐列表数据
     */
    private void initDiscoveryViewModel() {
        discoveryViewModel = ViewModelProviders.of(this).get(DiscoveryViewModel.class);
        discoveryViewModel.getResults().observe(this, new RecommendListObserver(this));
    }

    /**
     * 初始化所有数据
     */
    private void initViewModels() {
        initDiscoveryViewModel();
        initThumbViewModel();
        initOperateViewModel();
    }


    private void initViews() {
        // On API 21 and later the spacer is as tall as the status bar, and on older versions it
        // has zero height.
        statusBarBlank.getLayoutParams().height =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ScreenUtils.getStatusBarHeight(getContext()) : 0;
        toolbar.setTitle("发现")
                .setNextText("日历")
                .setOnToolbarListener(new DiscoveryToolbarListener(this));

        postAdapter = new PostFeedAdapter(this);
        // This listener opens the copy menu when an item sends "open_bottom_menu".
        postAdapter.setParentListener(new PostMenuListener(this));

        postAdapter.setHeaderSticks(AppConfigManager.getInstance().getDiscoveryBanner());
        postAdapter.setCategorySticks(AppConfigManager.getInstance().getDiscoveryCategory());
        postAdapter.setTopSticks(AppConfigManager.getInstance().getDiscoveryTopContent());
        // Kept in a field so that RecommendListObserver can scroll back to the top and
        // RecommendScrollListener can read visible positions.
        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(postAdapter);
        recyclerView.addOnScrollListener(new RecommendScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        exposureHelper.attach(recyclerView);
        // Called last because it needs both recyclerView and postAdapter to be set.
        initSkeleton();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The exposure check runs 300 ms later on a worker rather than right away. The task checks
        // isSupportVisible() again before it acts.
        scheduleExposure();
    }

    private void scheduleExposure() {
        // A new main-thread worker is created on every call and is not kept, so a pending task
        // still runs after the fragment pauses.
        AndroidSchedulers.mainThread().createWorker().schedule(new ExposureDelayTask(this), 300, TimeUnit.MILLISECONDS);
    }

    /**
     * A refresh turns the spinner on and restarts the list. Otherwise the next page is requested
     * after the adapter's last post id. RecommendListObserver turns the spinner off whenever a
     * result arrives.
     */
    void loadData(boolean isRefresh) {
        if (discoveryViewModel != null) {
            if (isRefresh) {
                swipeRefreshLayout.setRefreshing(true);
                discoveryViewModel.refresh();
            } else {
                discoveryViewModel.loadMore(postAdapter.getLastPostId());
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (firstLoad) {
            loadData(true);
            // After this, new loads come only from pull-to-refresh, refresh events or paging.
            firstLoad = false;
        }
    }

    public void initSkeleton() {
        // When called before initViews, this does nothing and no placeholder is shown.
        if (recyclerView == null || postAdapter == null) {
            return;
        }
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(postAdapter);
        builder.shimmer(false);
        builder.duration(2000);
        builder.color(R.color.white);
        builder.load(R.layout.layout_normal_item_skeleton);
        // The placeholder rows stay in place until the first successful result calls hideSkeleton.
        skeletonScreen = builder.show();
    }

    public void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            // Clearing the field turns later calls, made on every successful result, into no-ops.
            skeletonScreen = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


}
