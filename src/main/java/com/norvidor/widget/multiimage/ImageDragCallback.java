/*
 * Drag-to-reorder rules for the image grid, attached by MultiImagePublishView through an
 * ItemTouchHelper. getMovementFlags lets only image cells start a drag. chooseDropTarget picks
 * which cell the dragged one swaps with. onMove hands both adapter positions to the view's
 * moveImage, which reorders the shared list. onSelectedChanged and clearView enlarge the picked-up
 * cell and shrink it back.
 */
package com.norvidor.widget.multiimage;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class ImageDragCallback extends ItemTouchHelper.Callback {

    final MultiImagePublishView publishView;

    ImageDragCallback(MultiImagePublishView publishView) {
        this.publishView = publishView;
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder viewHolder, List<RecyclerView.ViewHolder> targets, int curX, int curY) {
        // right is where the dragged cell's right edge would sit at curX; left2right is how far it
        // has moved from its laid-out left, positive when moving right.
        int right = curX + viewHolder.itemView.getWidth();
        int size = targets.size();
        int left2right = curX - viewHolder.itemView.getLeft();
        RecyclerView.ViewHolder target = null;
        // size2 holds the largest overshoot so far; starting at 0 means a target counts only when
        // its distance is strictly positive.
        int size2 = 0;
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder target2 = targets.get(i);
            //右滑
            if (left2right > 0) {
                //从左到右,right位置在当前target的左侧
                int tDis = (target2.itemView.getLeft() + target2.itemView.getWidth() / 2) - right;
                // Moving right, a target qualifies when the dragged right edge has passed the
                // target's centre and the target lies further right; e.g. a 300px cell at left 0
                // dragged to curX 200 has right 500, so a target at left 300 (centre 450) gives
                // tDis -50 and qualifies.
                if (tDis < 0 && target2.itemView.getRight() > viewHolder.itemView.getRight()) {
                    //不能从右到到左
                    int dis = Math.abs(tDis);
                    if (dis > size2) {
                        size2 = dis;
                        target = target2;
                    }
                }
            }
            //左滑
            if (left2right < 0) {
                //从右到左,left位置在当前target的右侧
                int tDis = (target2.itemView.getLeft() + target2.itemView.getWidth() / 2) - curX;
                // Moving left, the dragged left edge must have passed the target's centre and the
                // target must lie further left; e.g. a cell at left 600 dragged to curX 400
                // qualifies a target at left 300, since its centre 450 gives tDis 50.
                if (tDis > 0 && target2.itemView.getLeft() < viewHolder.itemView.getLeft()) {
                    //不能从左到到右
                    int dis = Math.abs(tDis);
                    if (dis > size2) {
                        size2 = dis;
                        target = target2;
                    }
                }
            }
        }
        // Null when no target qualifies, including when left2right is 0, so no move happens.
        return target;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // A position of -1 from getAdapterPosition, or the add cell's position, is outside
        // moveImage's range, so moveImage returns false and the drop is refused.
        return publishView.moveImage(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int pos = viewHolder.getAdapterPosition();
        // the trailing add cell cannot be dragged
        if (pos >= publishView.imageDataList.size()) return 0;
        // Drag flags 15 with swipe flags 0, so swiping is off and onSwiped never has work to do.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper also calls this with a null holder when the drag ends; scaleUpItem
        // ignores null.
        publishView.scaleUpItem(viewHolder);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when the drag or its settle animation finishes, undoing the 1.05 scale from
        // onSelectedChanged.
        publishView.scaleDownItem(viewHolder);
    }
}
