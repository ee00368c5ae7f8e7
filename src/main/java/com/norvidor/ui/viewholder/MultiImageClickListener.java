/*
 * On a tap in a post's image grid, records each image's window rectangle and opens the full-screen
 * viewer at the tapped index.
 */
package com.norvidor.ui.viewholder;

import android.graphics.Rect;
import android.view.View;

import com.norvidor.bean.ImageData;
import com.norvidor.ui.bigimage.ViewImageActivity;
import com.norvidor.ui.view.MultiImageView;

import java.util.ArrayList;

class MultiImageClickListener implements MultiImageView.OnImageClickListener {

    final PostStaggeredViewHolder holder;

    MultiImageClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onImageClick(int position) {
        // The copy shares the post's ImageData objects, so bounds set here reach the list given to
        // the viewer below.
        ArrayList<ImageData> datas = new ArrayList<>(holder.post.getImgs());
        for (int i = 0; i < datas.size(); i++) {
            ImageData imageData = datas.get(i);
            // Child i must be image i's view; a child at (40, 200) sized 300 by 300 gives Rect(40,
            // 200, 340, 500).
            View view = holder.multiImageView.getChildAt(i);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            imageData.setBounds(new Rect(location[0], location[1],
                            location[0] + view.getWidth(),
                            location[1] + view.getHeight()));

        }

        ViewImageActivity.start(holder.multiImageView.getContext(), new ArrayList<ImageData>(holder.post.getImgs()), position);
    }
}
