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

import b.e.a.d_2;
import b.e.a.f_2;
import b.e.a.i;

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
import lib.core.location.LocationHelper;
import app.account.manager.AccountManager;
import app.community.viewmodel.LocationViewModel;
import app.community.viewmodel.PostThumbViewModel;
import app.community.viewmodel.PostViewModel;

/**
 * One feed tab whose behavior depends on recommendTag's type: "rec", "neighbour", "follow" or
 * others.
 */
public class FragmentRecommend extends BaseFragment implements AccountService.AccountListener {

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    RecommendAdapter recommendAdapter;
    RecommendViewModel recommendListViewModel;
    PostViewModel recViewModel;
    LocationViewModel neighbourViewModel;
    PostThumbViewModel locationViewModel;

    RecommendTag recommendTag;
    LinearLayoutManager layoutManager;
    ExposureHelper exposureHelper = new ExposureHelper();

    /**
     * One-shot flags, each cleared after its first use in p().
     */
    boolean needsNeighbourLoad = true;
    boolean needsInitialLoad = true;
    private i skeletonScreen;

    private void readArguments() {
        // The key "rtag" must match the one written in newInstance.
        recommendTag = (RecommendTag) w().getSerializable("rtag");
    }

    private void subscribeRefreshEvent() {
        // The observer is bound to this fragment's lifecycle.
        EventBus.getInstance().with("event_refresh_recommand", RefreshRecommandEvent.class).observe(this, new RefreshEventObserver(this));
    }

    private void bindNeighbourViewModel() {
        neighbourViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        neighbourViewModel.observeLocation(this);
        neighbourViewModel.getLocationEvent().observe(this, new LocationObserver(this));
    }

    private void bindRecViewModel() {
        recViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        recViewModel.observePost(this);
        recViewModel.getPostEvent().observe(this, new OperatePostObserver(this));
    }

    private void bindLocationViewModel() {
        locationViewModel = ViewModelProviders.of(this).get(PostThumbViewModel.class);
        locationViewModel.observeThumb(this);
        locationViewModel.getThumbEvent().observe(this, new PostThumbObserver(this));
    }

    private void bindRecommendViewModel() {
        recommendListViewModel = ViewModelProviders.of(this).get(RecommendViewModel.class);
        recommendListViewModel.setRecommendTag(recommendTag);
        recommendListViewModel.getPosts().observe(this, new RecommendDataObserver(this));
    }

    /**
     * Requires recommendTag to be read first. The list and thumb view models are always bound.
     * Post events are bound only for "rec", location only for "neighbour".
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

        if ("rec".equals(recommendTag.getType())) {
            // Stick items apply only to the "rec" tab.
            recommendAdapter.setHomeSticks(AppConfigManager.getInstance().getHomeSticks());
        }

        layoutManager = new LinearLayoutManager(y());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recommendAdapter);
        // The scroll listener reads layoutManager, which is assigned just above.
        recyclerView.a(new RecommendScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        exposureHelper.attach(recyclerView);
        // The skeleton needs both recyclerView and recommendAdapter, so this runs last.
        setupSkeleton();
    }

    private void startTimer() {
        // A single exposure check is scheduled 300 ms later.
        h.a.b.a_2.a().createWorker().a(new RecommendTimerAction(this), 300L, TimeUnit.MILLISECONDS);
    }

    void loadData(boolean refresh) {
        if ("neighbour".equals(recommendTag.getType()) && refresh) {
            // A neighbour refresh also starts a fresh location. LocationObserver refreshes again
            // when that finishes.
            LocationHelper.getInstance().locate(r(), true);
        }

        // Does nothing until the view model has been bound during view setup.
        if (recommendListViewModel != null) {
            if (refresh) {
                swipeRefreshLayout.setRefreshing(true);
                recommendListViewModel.refresh();
            } else {
                // The adapter's last post id is the paging cursor.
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
        d_2.a_2 builder = f_2.a(recyclerView);
        builder.a(recommendAdapter);
        builder.a(false);
        builder.b(2000);
        builder.a(R.color.white);
        builder.c(R.layout.layout_normal_item_skeleton);
        // The skeleton stays until the first loaded page calls hideSkeleton.
        skeletonScreen = builder.a();
    }

    /**
     * 隐藏骨架屏
     */
    public void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.a();
            // Cleared so that a second call does nothing.
            skeletonScreen = null;
        }
    }

    @Override
    public void onAccountChanged() {
        // Only the "follow" tab reloads when the account changes.
        if ("follow".equals(recommendTag.getType())) {
            loadData(true);
        }
    }

    @Override
    public String getPageName() {
        // For example, "homepage_rec".
        return "homepage_" + recommendTag.getType();
    }

    @Override
    public void ia() {
        super.ia();
        // Pairs with addAccountListener in a(Context).
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void ka() {
        super.ka();
        startTimer();
    }

    @Override
    public void p() {
        super.p();
        // The first load is deferred to here and runs once per fragment instance.
        if (needsInitialLoad) {
            loadData(true);
            needsInitialLoad = false;
        }
        if ("neighbour".equals(recommendTag.getType()) && needsNeighbourLoad) {
            needsNeighbourLoad = false;
            // Location preparation runs once, only for the neighbour tab.
            LocationHelper.prepare(r());
        }
    }

    public static FragmentRecommend newInstance(RecommendTag tag) {
        Bundle args = new Bundle();
        FragmentRecommend fragment = new FragmentRecommend();
        args.putSerializable("rtag", tag);
        fragment.o(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recommend, container, false);
        // Fills swipeRefreshLayout and recyclerView, which setupRecyclerView uses.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // recommendTag must be set before bindViewModels and setupRecyclerView, which both
        // dereference it.
        readArguments();
        super.a(view, savedInstanceState);
        bindViewModels();
        setupRecyclerView();
        subscribeRefreshEvent();
    }

    @Override
    public void a(Context context) {
        super.a(context);
        AccountManager.getInstance().addListener(this);
    }
}
