/*
 * Adapter for the publish grid: one image cell per entry in imageDataList, plus a trailing add
 * cell while fewer than nine images are held. The list is the same object MultiImagePublishView
 * owns and mutates; the view hands it back through the replace methods, which only send change
 * notices. Each new holder gets this adapter's parentListener so cell clicks reach the view's
 * parent.
 */
package com.norvidor.widget.multiimage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentEventListener {

    ParentEventListener parentListener;

    /**
     * Shares the list held by MultiImagePublishView, so the two sides see the same order.
     */
    List<LocalImageData> imageDataList = new ArrayList<>();

    // at most nine images; the add cell is hidden once full
    private boolean isFull() {
        return imageDataList.size() >= 9;
    }

    public void setImageDataList(List<LocalImageData> imageDataList) {
        this.imageDataList = imageDataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            MultiImageViewHolder holder = MultiImageViewHolder.create(parent);
            // Holders get the adapter's parent listener, not the adapter itself, so cell events
            // skip the adapter.
            holder.setParentListener(getParentListener());
            return holder;
        } else {
            AddImageViewHolder holder = AddImageViewHolder.create(parent);
            holder.setParentListener(getParentListener());
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 images give 5 items (the add cell last) and 9 images give 9 items.
        if (isFull()) return imageDataList.size();
        return imageDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is an image cell; type 1 appears only at position size, which exists only while
        // the list is not full.
        if (position < imageDataList.size()) return 0;
        return 1;
    }

    /**
     * The caller passes a list that is already reordered; only notifyItemMoved is called, with both positions.
     */
    public void replaceImagesAndMove(List<LocalImageData> imageDataList, int fromPos, int toPos) {
        this.imageDataList = imageDataList;
        notifyItemMoved(fromPos, toPos);
    }

    public void replaceImagesAndRemove(List<LocalImageData> imageDataList, int index) {
        this.imageDataList = imageDataList;
        notifyItemRemoved(index);
        // Back from full: the add cell returns at the end.
        if (imageDataList.size() == 8) {
            // The size is checked after removal: 9 images minus one leaves 8, and the add cell is
            // announced at position 8.
            notifyItemInserted(imageDataList.size());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add cell shows no per-item data, so only image cells are bound.
        if (holder instanceof MultiImageViewHolder) {
            ((MultiImageViewHolder) holder).bind(imageDataList.get(position));
        }
    }

    public void setParentListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    @Override
    public void onEvent(String eventName, Object data) {
        ListenerHelper.notifyParent(this, eventName, data);
    }
}
