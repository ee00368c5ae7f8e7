/*
 * Shows one ImageData image at its own aspect ratio. The constructor inflates
 * view_single_imagedisplay and binds resizeLayout and imageview through ButterKnife. setData
 * passes the height/width ratio to the ResizeDisplayView, then loads the webp540 URL into the
 * drawee with the current corner radius and a random placeholder. Click listeners and the
 * max-width switch are forwarded to the inner resize layout.
 */
package com.norvidor.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import b.m.f.util.ScreenUtils;
import app.image2.FrescoImageLoader;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.bean.ImageData;
import com.norvidor.widget.PlaceholderColors;

public class SingleImageDisplayView extends FrameLayout {

    ResizeDisplayView resizeLayout;
    SimpleDraweeView imageview;

    private int cornersRadius = 0;
    private int maxWidth = ScreenUtils.dp2px(300.0f);

    public SingleImageDisplayView(Context context) {
        this(context, null);
    }

    public SingleImageDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleImageDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.view_single_imagedisplay, this, true);
        ButterKnife.bind(this, rootView);
    }

    public int getCornersRadius() {
        return cornersRadius;
    }

    /**
     * The radius is used only by later setData calls; it does not reload an image already shown.
     */
    public void setCornersRadius(int cornersRadius) {
        this.cornersRadius = cornersRadius;
    }

    /**
     * Null data is ignored and the previous image stays. For example, an 800-wide, 600-tall image
     * gives scale 0.75, so the resize layout is three quarters as tall as it is wide.
     */
    public void setData(ImageData imageData) {
        if (imageData == null) {
            return;
        }

        float scale = ((float) imageData.getHeight()) / imageData.getWidth();

        String uri = imageData.getWebp540();

        resizeLayout.setScale(scale);
        FrescoImageLoader loader = FrescoImageLoader.create(getContext());
        loader.setPlaceholder(PlaceholderColors.createRandomDrawable());
        loader.setImageUri(Uri.parse(uri));
        loader.setCornerRadius(cornersRadius);
        loader.into(imageview);
    }

    /**
     * The listener goes on the inner resize layout instead of this view, so taps on the image area
     * trigger it. Calls made while resizeLayout is still unbound are dropped.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (resizeLayout != null) {
            resizeLayout.setOnClickListener(listener);
        }
    }

    public void setUseMaxWidth(boolean useMaxWidth) {
        if (resizeLayout != null) {
            resizeLayout.setUseMaxWidth(useMaxWidth);
        }
    }
}
