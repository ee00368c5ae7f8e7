/*
 * FrameLayout that hosts a four-column grid RecyclerView driven by ConvenientAdapter. Every
 * constructor chains to the three-argument one, which inflates the shared layout and sets up the
 * grid. setData then installs a fresh adapter.
 */
package com.norvidor.widget.convenientlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvidor.R;

import java.util.List;

/**
 * 网格列表组件, 每行4列, 数据为空时显示加载中或暂无内容的提示.
 */

public class ConvenientGridList<T> extends FrameLayout {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    GridLayoutManager layoutManager;
    ConvenientAdapter<T> adapter;
    GridLoadMoreListener loadMoreListener;

    public ConvenientGridList(Context context) {
        this(context, null);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_convenient_list, this);
        // Binding fills recyclerView from the inflated layout, so it must run before the layout
        // manager is set.
        ButterKnife.bind(this);
        layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, row changes are drawn without animation.
        recyclerView.setItemAnimator(null);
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
    public void setConvenientListLoadMoreListener(GridLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface GridLoadMoreListener {
    }

    public ConvenientGridList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientGridList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ConvenientGridList setData(ItemProvider provider, List<T> items, ItemListener itemListener) {
        // Each call replaces the adapter, and with it the loading state, which starts as loading
        // again.
        adapter = new ConvenientAdapter<>(provider, items, itemListener);
        recyclerView.setAdapter(adapter);
        return this;
    }

}
