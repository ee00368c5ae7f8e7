/*
 * Reacts to the image grid's events by name. Tapping a local image opens ViewImageActivity at that
 * image, the add tile starts PermissionHelper's storage flow, and the remove control drops the
 * image from the grid. Other event names are ignored.
 */
package com.norvidor.ui.setting;

import android.graphics.Rect;

import com.norvidor.bean.ImageData;
import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.bigimage.ViewImageActivity;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import b.m.f.util.ScreenUtils;

import java.util.ArrayList;

class ImageEventListener implements ParentEventListener {
    final FeedbackActivity activity;

    ImageEventListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String eventName, Object eventParam) {
        if ("publish_image_click_show".equals(eventName)) {
            if (eventParam instanceof LocalImageData) {
                // Copies the list so the viewer gets its own list. The ImageData items inside are
                // still shared, so they get their bounds set directly.
                ArrayList imageList = new ArrayList(activity.multiImagePublishView.getImageDataList());

                // If the param is not in the list, indexOf yields -1 and that becomes the start
                // position.
                int currentPos = imageList.indexOf(eventParam);
                int[] location = new int[2];
                activity.multiImagePublishView.getLocationInWindow(location);
                for (int i = 0; i < imageList.size(); i++) {
                    int row = i / 3;
                    int line = i % 3;
                    // Lays the images out as a three-column grid starting from the grid's position
                    // in the window. With a 1080 px short side and dp2px(40) returning 120,
                    // itemSize is 320, so index 4 (row 1, column 1) spans from location plus 320
                    // to location plus 640 on both axes.
                    int itemSize = (ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0f)) / 3;
                    ImageData data = (ImageData) imageList.get(i);
                    data.setBounds(new Rect(location[0] + line * itemSize, location[1] + row * itemSize,
                            location[0] + line * itemSize + itemSize, location[1] + row * itemSize + itemSize));
                }
                ViewImageActivity.start(activity, imageList, currentPos);
            }
        } else if ("publish_image_click_add".equals(eventName)) {
            PermissionHelper.requestStoragePermission(activity);
        } else if ("publish_image_click_remove".equals(eventName)) {
            if (eventParam instanceof LocalImageData) {
                activity.multiImagePublishView.removeImage(eventParam);
            }
        }
    }

    @Override
    public ParentEventListener getParentListener() {
        return ListenerHelper.resolveParent(this);
    }
}
