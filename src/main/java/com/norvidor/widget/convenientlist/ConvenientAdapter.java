/*
 * RecyclerView adapter that shows data rows from an ItemProvider, or a single placeholder row
 * while the list is empty. The placeholder reads as loading or as no content. Row counts and view
 * types come from an ItemOffsetTracker fed by ListItemCounts over the same list. stopLoading
 * switches the placeholder text.
 */
package com.norvidor.widget.convenientlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norvidor.ui.viewholder.EmptyViewHolder;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.ArrayList;
import java.util.List;

public class ConvenientAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> items;
    private ItemProvider provider;
    private ItemOffsetTracker typeRouter;
    private ItemListener itemListener;
    private boolean loading = true;// 默认加载中

    public ConvenientAdapter(ItemProvider provider, List<T> items, ItemListener itemListener) {
        //LOADING：1099, ITEM: 0
        List<Integer> indices = new ArrayList<>();
        indices.add(0);
        indices.add(1099);
        // The tracker gets the two view types and a ListItemCounts over the same list object, so
        // its counts follow later changes to that list.
        typeRouter = new ItemOffsetTracker(indices, new ListItemCounts(this, items));

        this.provider = provider;
        this.items = items;
        if (this.items == null || this.items.isEmpty()){
            loading = true;
        }
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a data row built by the provider; any other type gets the placeholder holder.
        if (viewType == 0) {
            int layoutRes = provider.getLayoutRes();
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            Holder viewHolder = provider.createViewHolder(view);
            return viewHolder;
        } else {
            return EmptyViewHolder.create(parent);
        }
    }

    @Override
    public int getItemCount() {
        return typeRouter.totalSize();
    }

    /**
     * Redraws every row, so a showing placeholder switches from the loading text to the no-content
     * text.
     */
    public void stopLoading(){
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data is bound only when the provider's holder is an ItemViewHolder and the position lies
        // inside the list. updateUI runs before bind, so during updateUI the holder still carries
        // the previous listener and position.
        if (holder instanceof  ItemViewHolder){
            if (items != null && position < items.size()){
                ItemViewHolder<Object, ItemListener> itemHolder = (ItemViewHolder) holder;
                itemHolder.updateUI(items.get(position));
                itemHolder.bind(itemListener, position);
            }
        }else if (holder instanceof  EmptyViewHolder){
           ((EmptyViewHolder) holder).showText(loading ? "疯狂加载中..." : "暂无内容");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeRouter.indexOf(position);
    }
}
