/*
 * Grid of picked images with drag-to-reorder and remove, shown as a compound view. initView
 * inflates the layout, binds the RecyclerView, creates the adapter and attaches an ItemTouchHelper
 * driven by ImageDragCallback. The view and the adapter share one list: moveImage and removeImage
 * change it here, then tell the adapter which notice to send. onMeasure fixes the height from the
 * image count, so setData asks for layout again.
 */
package com.norvidor.widget.multiimage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import b.m.f.util.ScreenUtils;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

import java.util.ArrayList;
import java.util.List;

public class MultiImagePublishView extends FrameLayout implements ParentEventListener {

    ParentEventListener parentListener;
    RecyclerView editPanelRecyclerView;
    ImagePublishAdapter adapter;

    /**
     * Owned here and passed by reference to the adapter; ImageDragCallback also reads its size.
     */
    List<LocalImageData> imageDataList = new ArrayList<>();

    public MultiImagePublishView(Context context) {
        this(context, null);
    }

    public List<LocalImageData> getImageDataList() {
        return imageDataList;
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // one row per three cells (images plus the add cell), at most three rows
        int rows = Math.min(imageDataList.size() / 3 + 1, 3);
        // For example, 0 images give 1 row, 4 give 4/3+1 = 2 rows, and 9 give 4, which is capped
        // at 3; each row is a third of the short side.
        int height = rows * (ScreenUtils.getShortSide() / 3);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setData(List<LocalImageData> imageDataList) {
        this.imageDataList = imageDataList;
        // Before initView has run the adapter is still null, so the list is only stored.
        if (adapter != null) adapter.setImageDataList(imageDataList);
        requestLayout();
    }

    public void setParentTransmissionListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }

    public MultiImagePublishView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImagePublishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Reads the parent listener before creating the adapter, so the adapter starts with it; a
        // later setParentTransmissionListener changes only this view's field, not the adapter's
        // copy.
        if (getContext() instanceof ParentEventListener) {
            setParentTransmissionListener(((ParentEventListener) getContext()).getParentListener());
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_image_publish, this, true);
        // Fills editPanelRecyclerView, which the lines below need.
        ButterKnife.bind(this, view);
        adapter = new ImagePublishAdapter();
        adapter.setParentListener(getParentListener());
        // Three columns, so each row holds three cells; vertical scrolling is off and the height
        // comes from onMeasure.
        editPanelRecyclerView.setLayoutManager(new NotScrollGridLayoutManager(getContext(), 3));
        editPanelRecyclerView.setAdapter(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(new ImageDragCallback(this));
        helper.attachToRecyclerView(editPanelRecyclerView);
    }

    final void scaleUpItem(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) return;
        // Grows the picked-up cell to 105% over 50ms; scaleDownItem plays the reverse.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(viewHolder.itemView, "ScaleX", 1f, 1.05f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(viewHolder.itemView, "ScaleY", 1f, 1.05f);
        oa1.setDuration(50);
        oa2.setDuration(50);
        oa1.start();
        oa2.start();
    }

    void scaleDownItem(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) return;
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(viewHolder.itemView, "ScaleX", 1.05f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(viewHolder.itemView, "ScaleY", 1.05f, 1f);
        oa1.setDuration(50);
        oa2.setDuration(50);
        oa1.start();
        oa2.start();
    }

    public boolean moveImage(int fromPos, int toPos) {
        // Positions must both index real images; the add cell's position equals size and is
        // rejected here.
        if (imageDataList == null || fromPos < 0 || fromPos >= imageDataList.size() || toPos < 0 || toPos >= imageDataList.size()) {
            return false;
        }

        // Removing and reinserting shifts the cells in between: moving 0 to 2 in [A,B,C,D] gives
        // [B,C,D] and then [B,C,A,D].
        LocalImageData fromData = imageDataList.remove(fromPos);
        imageDataList.add(toPos, fromData);

        adapter.replaceImagesAndMove(imageDataList, fromPos, toPos);
        return true;
    }

    public void removeImage(Object item) {
        // The item must be in the list, since indexOf returns -1 otherwise and List.remove(-1)
        // throws.
        int index = imageDataList.indexOf(item);
        imageDataList.remove(index);
        adapter.replaceImagesAndRemove(imageDataList, index);
    }

    @Override
    public void onEvent(String eventName, Object data) {
        ListenerHelper.notifyParent(this, eventName, data);
    }
}
