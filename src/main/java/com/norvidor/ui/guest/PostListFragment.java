/*
 * Lists the posts of one member or of one topic, depending on which factory method built the
 * fragment. The factories store key_mid or key_tid, plus key_type, in the arguments, and
 * onCreateView reads them back. onViewCreated fetches the view models, registers the thumb
 * observer and builds the RecyclerView, and the first onSupportVisible issues a refresh.
 * PostLoadCallback ends the adapter's loading state when a load finishes, and ThumbEventObserver
 * updates posts in place when a thumb event arrives.
 */
package com.norvidor.ui.guest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.bean.PostBean;
import com.norvidor.ui.guest.adapter.PostAdapter;
import com.norvidor.ui.guest.viewmodel.PostListViewModel;

import app.community.viewmodel.PostThumbViewModel;

import lib.core.exposure.ExposureHelper;

import java.util.ArrayList;
import java.util.List;

public class PostListFragment extends BaseFragment {

    RecyclerView listRecyclerView;
    PostListViewModel viewModel;
    PostThumbViewModel eventViewModel;
    /**
     * Each factory sets only one of memberId and topicId; the other reads back as 0 from the
     * arguments.
     */
    private long memberId;
    private long topicId;
    /**
     * Kept per fragment instance; it guards the one-time initial load in onSupportVisible.
     */
    private boolean firstLoad = true;

    /**
     * Replaced by the view model's list in initViewModels, before the adapter is created.
     */
    List<PostBean> posts = new ArrayList<>();
    PostAdapter adapter;
    private String type;
    LinearLayoutManager layoutManager;
    ExposureHelper scrollHelper = new ExposureHelper();

    private void initViewModels() {

        // Scoped to this fragment, so each PostListFragment in a pager gets its own
        // PostListViewModel.
        viewModel = ViewModelProviders.of(this).get(PostListViewModel.class);
        posts = viewModel.getPosts();

        eventViewModel = ViewModelProviders.of(this).get(PostThumbViewModel.class);
        // Both observers use the view's lifecycle owner, so they are removed when the view is
        // destroyed and a recreated view does not register duplicates.
        eventViewModel.observeThumb(getViewLifecycleOwner());

        eventViewModel.getThumbEvent().observe(getViewLifecycleOwner(), new ThumbEventObserver(this));

    }

    /**
     * Example: newTopicInstance(type, 7) yields memberId 0 and topicId 7 in onCreateView.
     */
    public static PostListFragment newTopicInstance(String type, long topicId) {
        Bundle bundle = new Bundle();
        bundle.putLong("key_tid", topicId);
        bundle.putString("key_type", type);
        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes both ids; refresh true starts over and false asks for the next page. The callback
     * only tells the adapter that the load has ended.
     */
    void loadPosts(boolean refresh) {
        viewModel.loadPosts(memberId, topicId, refresh, type, new PostLoadCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only the first call to onSupportVisible() triggers the initial refresh. Later calls keep
        // the existing list.
        if (firstLoad) {
            firstLoad = false;
            loadPosts(true);
        }
    }

    public static PostListFragment newMemberInstance(String type, long mid) {
        Bundle bundle = new Bundle();
        bundle.putLong("key_mid", mid);
        bundle.putString("key_type", type);
        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView(View view) {
        adapter = new PostAdapter(type, posts, this);
        adapter.setParentListener(new ContentMenuListener(this));
        layoutManager = new LinearLayoutManager(requireContext());
        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.setAdapter(adapter);
        listRecyclerView.addOnScrollListener(new PostScrollListener(this));

        scrollHelper.attach(listRecyclerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_post_list, container, false);

        // getArguments() must be non-null, which both factory methods ensure; an absent key gives
        // 0 for the ids and null for type.
        memberId = getArguments().getLong("key_mid", 0);
        topicId = getArguments().getLong("key_tid", 0);
        type = getArguments().getString("key_type");

        // Binding runs after the arguments are read and before the view is returned, so
        // listRecyclerView is already set when onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModels must come before setupRecyclerView, because the adapter is built on the
        // posts list that initViewModels takes from the view model.
        initViewModels();
        setupRecyclerView(view);
    }
}
