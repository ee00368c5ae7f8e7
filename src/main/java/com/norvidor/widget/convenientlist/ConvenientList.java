/*
 * FrameLayout that hosts a vertical RecyclerView driven by ConvenientAdapter. When scrolling stops
 * at the end, it asks a load-more listener for more rows. LoadMoreScrollListener reads this view's
 * layoutManager and loadMoreListener fields directly. finishLoading tells the adapter that loading
 * is over.
 */
package com.norvidor.widget.convenientlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvidor.R;

import java.util.List;

/**
 * 线性列表组件, 滚动到底部时回调加载更多, 数据为空时显示加载中或暂无内容的提示.
 */

public class ConvenientList<T> extends FrameLayout {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;
    ConvenientAdapter<T> adapter;
    LoadMoreListener loadMoreListener;

    public ConvenientList(Context context) {
        this(context, null);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_convenient_list, this);
        // Binding fills recyclerView, which every following step uses.
        ButterKnife.bind(this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        // The scroll listener holds this list and reads its fields on each event, so a load-more
        // listener set later still takes effect.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public ConvenientList setData(ItemProvider provider, List<T> items, ItemListener itemListener) {
        // Each call replaces the adapter, so the placeholder shows the loading text again until
        // finishLoading is called.
        adapter = new ConvenientAdapter<>(provider, items, itemListener);
        recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * 获取列表:
     * 可用于添加更多的自定义滚动监听等.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 列表加载更多监听.
     */
    public void setConvenientListLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * 列表加载更多监听:
     * 此监听仅用于最下方常规的加载更多.
     */
    public interface LoadMoreListener {
        void onLoadMore(boolean loadMoreAll);
    }

    public ConvenientList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Does nothing before setData. Afterwards, an empty list shows the no-content text instead of
     * the loading text.
     */
    public void finishLoading() {
        if (adapter != null){
            adapter.stopLoading();
        }
    }
}
