/*
 * On a tap on a post's single image view, gives every image of the post that view's window
 * rectangle and opens the viewer at index 0.
 */
package com.norvidor.ui.viewholder;

import android.graphics.Rect;
import android.view.View;

import com.norvidor.bean.ImageData;
import com.norvidor.ui.bigimage.ViewImageActivity;

import java.util.ArrayList;

class SingleImageClickListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;

    SingleImageClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int[] location = new int[2];
        holder.singleImageDisplayView.getLocationInWindow(location);

        // Every ImageData gets the same bounds because only one view is shown, and the copied list
        // shares those objects with the post.
        ArrayList<ImageData> datas = new ArrayList<>(holder.post.getImgs());
        for (int i = 0; i < datas.size(); i++) {
            ImageData imageData = datas.get(i);
            imageData.setBounds(new Rect(location[0], location[1],
                    location[0] + holder.singleImageDisplayView.getWidth(),
                    location[1] + holder.singleImageDisplayView.getHeight()));
        }
        ViewImageActivity.start(holder.singleImageDisplayView.getContext(), datas, 0);
    }
}
