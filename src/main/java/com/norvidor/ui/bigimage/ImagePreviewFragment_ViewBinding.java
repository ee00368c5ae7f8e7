/*
 * Fills the three view fields of ImagePreviewFragment from a root view by resource id and clears
 * them again on unbind; each instance can unbind only once.
 */
package com.norvidor.ui.bigimage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.ui.bigimage.dragzoom.DragZoomLayout;
import com.norvidor.ui.bigimage.widget.ArcProgressView;
import com.norvidor.ui.bigimage.widget.SmoothScaleImageView;

public class ImagePreviewFragment_ViewBinding implements Unbinder {
  private ImagePreviewFragment target;

  public ImagePreviewFragment_ViewBinding(ImagePreviewFragment target, View source) {
    this.target = target;

    // Each field takes the result of Utils.b, given the source view, the view id, a field
    // description and the expected class.
    target.mDragZoomLayout = Utils.b(source, R.id.dragZoomLayout, "field 'mDragZoomLayout'", DragZoomLayout.class);
    target.actualImageView = Utils.b(source, R.id.actualImageView, "field 'actualImageView'", SmoothScaleImageView.class);
    target.progressLoading = Utils.b(source, R.id.progress_load, "field 'progressLoading'", ArcProgressView.class);
  }

  @Override
  public void unbind() {
    ImagePreviewFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer holds any of its views.
    target.mDragZoomLayout = null;
    target.actualImageView = null;
    target.progressLoading = null;
  }
}
