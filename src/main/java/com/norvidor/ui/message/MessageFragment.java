/*
 * Builds the message list screen. onCreateView binds the views and wires the adapter and
 * listeners, then onViewCreated attaches the MessageListViewModel and starts the first load.
 * Pull-to-refresh and scrolling near the end both call loadMessages. Visibility callbacks register
 * the badge listener while the page is shown and unregister it when hidden.
 */
package com.norvidor.ui.message;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.badge.BadgeManager;
import b.m.f.util.ScreenUtils;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.ui.message.adapter.MessageAdapter;
import com.norvidor.ui.message.viewmodel.MessageListViewModel;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class MessageFragment extends BaseFragment {


    /**
     * MessageFragment_ViewBinding assigns these view fields when ButterKnife.bind runs in
     * onCreateView, and its unbind sets them back to null.
     */
    View statusBarBlank;
    ToolbarWrapperView toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerview;

    MessageAdapter adapter;
    LinearLayoutManager layoutManager;
    MessageListViewModel viewModel;
    /**
     * Kept as one instance for the fragment's life, because unregister in onSupportInvisible has
     * to be given the same listener that onSupportVisible registered.
     */
    final BadgeManager.BadgeListener badgeListener = new HeaderBadgeListener(this);


    public static MessageFragment newInstance() {

        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MessageListViewModel.class);
        // getViewLifecycleOwner only exists once onCreateView has returned a view. That is why
        // this runs from onViewCreated and not earlier. Updates are delivered to
        // MessageListObserver.
        viewModel.getMessages().observe(getViewLifecycleOwner(), new MessageListObserver(this));
        // Starts the first load without showing the refresh spinner.
        viewModel.refresh();
    }

    private void initData() {
        initViewModel();
    }

    private void initViews() {
        int height = 0;
        // Below API 21 the height stays 0, so the blank takes no space.
        if (Build.VERSION.SDK_INT >= 21) {
            height = ScreenUtils.getStatusBarHeight(requireContext());
        }
        statusBarBlank.getLayoutParams().height = height;
        toolbar.setTitle("全部消息");
        adapter = new MessageAdapter();
        // Passes the adapter a RefreshEventListener that is bound to this fragment.
        adapter.setParentListener(new RefreshEventListener(this));
        layoutManager = new LinearLayoutManager(requireContext());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new MessageScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * When refresh is true, the spinner is shown and the view model reloads. When it is false, the
     * view model is asked for the items after the adapter's last message id. If initViewModel has
     * not run yet, the method returns and does nothing.
     */
    void loadMessages(boolean refresh) {
        if(viewModel == null)return;
        if (refresh) {
            swipeRefreshLayout.setRefreshing(true);
            viewModel.refresh();
        } else {
            viewModel.loadMore(adapter.getLastMessageId());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the page becomes visible, before the badge listener is registered.
        adapter.insertHeader();
        // Fresh red-point counts rebind the header when they arrive.
        BadgeManager.getInstance().register(badgeListener);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        BadgeManager.getInstance().unregister(badgeListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding has to happen before initViews, because initViews dereferences statusBarBlank,
        // toolbar, recyclerview and swipeRefreshLayout.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public String getPageName() {
        // Returns a fixed page name for BaseFragment.
        return "homemessage";
    }
}
