// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner): a horizontal pager of pages made by
// a CBViewHolderCreator, with a row of dot images below that marks the current page, and a click
// listener told the page position.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    private final RecyclerView pager;
    private final LinearLayout indicatorRow;
    private final LinearLayoutManager layoutManager;
    private final List<ImageView> dots = new ArrayList<>();
    private int[] indicatorRes;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int current = 0;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorRow = new LinearLayout(context);
        indicatorRow.setOrientation(LinearLayout.HORIZONTAL);
        indicatorRow.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorRow, lp);

        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        setCurrent(pos);
                    }
                }
            }
        });
    }

    public ConvenientBanner<T> setPages(final CBViewHolderCreator creator, List<T> datas) {
        this.data = datas != null ? datas : new ArrayList<T>();
        pager.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                return creator.createHolder(view);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(Holder holder, final int position) {
                holder.updateUI(data.get(position));
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        current = 0;
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        indicatorRes = pageIndicatorId;
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    private void buildDots() {
        indicatorRow.removeAllViews();
        dots.clear();
        if (indicatorRes == null || data.size() < 2) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicatorRow.addView(dot);
            dots.add(dot);
        }
        setCurrent(current);
    }

    private void setCurrent(int position) {
        current = position;
        for (int i = 0; i < dots.size(); i++) {
            // The current page's dot gets indicatorRes[0] and every other dot gets [1]. The
            // library does it the other way round: setPageIndicator takes the unfocused image
            // first and marks the current page with the second.
            dots.get(i).setImageResource(i == position ? indicatorRes[0] : indicatorRes[1]);
        }
    }
}
