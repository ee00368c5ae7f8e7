/*
 * A deprecated zoom page with a drag layout, a scalable image view and an arc progress view,
 * filled by ImagePreviewFragment_ViewBinding.
 */
package com.norvidor.ui.bigimage;

import com.norvidor.ui.bigimage.dragzoom.DragZoomLayout;
import com.norvidor.ui.bigimage.widget.ArcProgressView;
import com.norvidor.ui.bigimage.widget.SmoothScaleImageView;

@Deprecated
public class ImagePreviewFragment extends BaseZoomFragment {

    DragZoomLayout mDragZoomLayout;
    SmoothScaleImageView actualImageView;
    ArcProgressView progressLoading;

}
