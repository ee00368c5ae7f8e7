/*
 * One feed page of the home screen for a single RecommendTag, whose type picks its behaviour.
 * onViewCreated reads the tag, binds the list ViewModel plus type-specific event ViewModels,
 * builds the RecyclerView with a skeleton placeholder and subscribes to refresh events. All
 * loading runs through loadData. Pull-to-refresh, first visibility, account changes on the follow
 * tab, bus events and the refresh_home_rec event each reload from the start.
 * RecommendScrollListener asks for more near the end, and RecommendDataObserver puts each result
 * into the adapter.
 */
package com.norvidor.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.RefreshRecommandEvent;
import com.norvidor.ui.index.feed.RecommendViewModel;
import com.norvidor.ui.index.recommend.RecommendAdapter;

import java.util.concurrent.TimeUnit;

import app.account.manager.AccountService;
import app.albedor.AnalyticUtils;
import b.m.appconfig.AppConfigManager;
import lib.core.exposure.ExposureHelper;
import app.network.location.LocationManager;
import rx.android.schedulers.AndroidSchedulers;
import app.account.manager.AccountManager;
import app.community.viewmodel.LocationViewModel;
import app.community.viewmodel.PostThumbViewModel;
import app.community.viewmodel.PostViewModel;

public class FragmentRecommend extends BaseFragment implements AccountService.AccountListener {

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    RecommendAdapter recommendAdapter;
    RecommendViewModel recommendListViewModel;
    /**
     * Event ViewModels whose observers patch single posts in recommendAdapter; recViewModel and
     * neighbourViewModel stay null on tabs that do not bind them.
     */
    PostViewModel recViewModel;
    LocationViewModel neighbourViewModel;
    PostThumbViewModel locationViewModel;

    RecommendTag recommendTag;
    LinearLayoutManager layoutManager;
    ExposureHelper exposureHelper = new ExposureHelper();

    /**
     * One-shot flags, each cleared after its first use in onSupportVisible().
     */
    boolean needsNeighbourLoad = true;
    boolean needsInitialLoad = true;
    private SkeletonScreen skeletonScreen;

    /**
     * Relies on the 'rtag' entry that newInstance stores.
     */
    private void readArguments() {
        recommendTag = (RecommendTag) getArguments().getSerializable("rtag");
    }

    private void subscribeRefreshEvent() {
        // The observer is bound to the view's lifecycle, so a view the pager rebuilds adds no second one.
        EventBus.getInstance().with("event_refresh_recommand", RefreshRecommandEvent.class).observe(getViewLifecycleOwner(), new RefreshEventObserver(this));
    }

    private void bindNeighbourViewModel() {
        neighbourViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        neighbourViewModel.observeLocation(getViewLifecycleOwner());
        neighbourViewModel.getLocationEvent().observe(getViewLifecycleOwner(), new LocationObserver(this));
    }

    private void bindRecViewModel() {
        recViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        recViewModel.observePost(getViewLifecycleOwner());
        recViewModel.getPostEvent().observe(getViewLifecycleOwner(), new OperatePostObserver(this));
    }

    private void bindLocationViewModel() {
        locationViewModel = ViewModelProviders.of(this).get(PostThumbViewModel.class);
        locationViewModel.observeThumb(getViewLifecycleOwner());
        locationViewModel.getThumbEvent().observe(getViewLifecycleOwner(), new PostThumbObserver(this));
    }

    private void bindRecommendViewModel() {
        recommendListViewModel = ViewModelProviders.of(this).get(RecommendViewModel.class);
        recommendListViewModel.setRecommendTag(recommendTag);
        recommendListViewModel.getPosts().observe(getViewLifecycleOwner(), new RecommendDataObserver(this));
    }

    /**
     * The recommend and thumb ViewModels are bound for every tab. 'rec' adds post add/remove
     * events and 'neighbour' adds location results, while 'follow' and 'recent' get neither.
     */
    private void bindViewModels() {
        bindRecommendViewModel();
        bindLocationViewModel();
        if ("rec".equals(recommendTag.getType())) {
            bindRecViewModel();
        } else if ("neighbour".equals(recommendTag.getType())) {
            bindNeighbourViewModel();
        }
    }

    private void setupRecyclerView() {
        recommendAdapter = new RecommendAdapter(recommendTag, this);
        AnalyticUtils.applySource(this, recommendAdapter);

        recommendAdapter.setParentListener(new RecommendActionListener(this));

        // Pinned entries from app config are only given to the 'rec' tab.
        if ("rec".equals(recommendTag.getType())) {
            recommendAdapter.setHomeSticks(AppConfigManager.getInstance().getHomeSticks());
        }

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recommendAdapter);
        recyclerView.addOnScrollListener(new RecommendScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        exposureHelper.attach(recyclerView);
        // The skeleton goes on after the adapter is set, and its placeholders stay until
        // RecommendDataObserver hides them on the first loaded page.
        setupSkeleton();
    }

    private void startTimer() {
        // Runs RecommendTimerAction once on the main thread 300 ms later; each onResume schedules
        // a new one.
        AndroidSchedulers.mainThread().createWorker().schedule(new RecommendTimerAction(this), 300L, TimeUnit.MILLISECONDS);
    }

    void loadData(boolean refresh) {
        if ("neighbour".equals(recommendTag.getType()) && refresh) {
            // A neighbour refresh also starts a fresh location. LocationObserver refreshes again
            // when that brings a new place.
            LocationManager.getInstance().locate(getActivity(), true);
        }

        // recommendListViewModel is set by bindRecommendViewModel in onViewCreated; before that,
        // this call loads nothing.
        if (recommendListViewModel != null) {
            if (refresh) {
                swipeRefreshLayout.setRefreshing(true);
                recommendListViewModel.refresh();
            } else {
                // Loading more passes the adapter's last post id; RecommendDataObserver appends
                // whatever page comes back.
                recommendListViewModel.loadMore(recommendAdapter.getLastPostId());
            }
        }
    }

    /**
     * 初始化骨架屏
     */
    public void setupSkeleton() {
        if (recyclerView == null || recommendAdapter == null) {
            return;
        }
        // show() fills the list with rows from layout_normal_item_skeleton until hide() is called
        // on the returned screen.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(recommendAdapter);
        builder.shimmer(false);
        builder.duration(2000);
        builder.color(R.color.white);
        builder.load(R.layout.layout_normal_item_skeleton);
        skeletonScreen = builder.show();
    }

    /**
     * 隐藏骨架屏
     */
    public void hideSkeleton() {
        if (skeletonScreen != null) {
            // Clearing the field makes later calls no-ops, since RecommendDataObserver calls this
            // for every loaded page.
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    @Override
    public void onAccountChanged() {
        // Only the 'follow' tab reloads when the account changes.
        if ("follow".equals(recommendTag.getType())) {
            loadData(true);
        }
    }

    @Override
    public String getPageName() {
        // For example, 'homepage_rec' for the 'rec' tab.
        return "homepage_" + recommendTag.getType();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with addAccountListener in onAttach(Context).
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first load waits for the first onSupportVisible, not for onViewCreated.
        if (needsInitialLoad) {
            loadData(true);
            needsInitialLoad = false;
        }
        if ("neighbour".equals(recommendTag.getType()) && needsNeighbourLoad) {
            needsNeighbourLoad = false;
            LocationManager.prepare(getActivity());
        }
    }

    public static FragmentRecommend newInstance(RecommendTag tag) {
        Bundle args = new Bundle();
        FragmentRecommend fragment = new FragmentRecommend();
        // The key must match the one readArguments reads.
        args.putSerializable("rtag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recommend, container, false);
        // Fills swipeRefreshLayout and recyclerView through FragmentRecommend_ViewBinding before
        // onViewCreated uses them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because bindViewModels, setupRecyclerView and their type checks all read
        // recommendTag.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        bindViewModels();
        setupRecyclerView();
        subscribeRefreshEvent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AccountManager.getInstance().addListener(this);
    }
}
