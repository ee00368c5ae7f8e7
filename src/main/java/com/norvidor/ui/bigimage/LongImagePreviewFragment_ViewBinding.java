/*
 * Assigns the fragment's drag layout, big image view and progress view from the inflated root by
 * id, and clears them again on unbind, which works only once per instance.
 */
package com.norvidor.ui.bigimage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.image.bigimage.view.BigImageView;
import com.norvidor.ui.bigimage.dragzoom.DragZoomLayout;
import com.norvidor.ui.bigimage.widget.ArcProgressView;

/**
 * 长图试图
 *
 */
public class LongImagePreviewFragment_ViewBinding implements Unbinder {
  private LongImagePreviewFragment target;

  public LongImagePreviewFragment_ViewBinding(LongImagePreviewFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all three ids.
    target.mDragZoomLayout = Utils.findRequiredViewAsType(source, R.id.dragZoomLayout, "field 'mDragZoomLayout'", DragZoomLayout.class);
    target.bigImageView = Utils.findRequiredViewAsType(source, R.id.bigImageView, "field 'bigImageView'", BigImageView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_load, "field 'progressLoading'", ArcProgressView.class);
  }

  @Override
  public void unbind() {
    LongImagePreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw. The nulled fields make onEnd and
    // onProgress return early.
    this.target = null;

    target.mDragZoomLayout = null;
    target.bigImageView = null;
    target.progressLoading = null;
  }
}
