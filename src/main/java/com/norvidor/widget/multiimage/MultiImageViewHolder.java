/*
 * Holds one image cell: create inflates it, the constructor binds the drawee and remove button and
 * sizes it square, and bind loads the image and installs click listeners. The show and remove
 * listeners read parentListener at click time and send events carrying the bound data. The adapter
 * sets that field once when it creates the holder, and reuses the holder for other images.
 */
package com.norvidor.widget.multiimage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b.m.f.util.ScreenUtils;
import app.image2.FrescoImageLoader;

import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.widget.PlaceholderColors;

public class MultiImageViewHolder extends RecyclerView.ViewHolder implements ParentEventListener {

    SimpleDraweeView simpleDraweeView;
    ImageView remove;

    public static MultiImageViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_publish_multi_image, parent, false);
        return new MultiImageViewHolder(view);
    }

    /**
     * Set by the adapter at creation; the click listeners read it, while getParentListener goes
     * through ListenerHelper instead.
     */
    ParentEventListener parentListener;

    public MultiImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Same size rule as AddImageViewHolder, so image and add cells line up in the three-column
        // grid.
        itemView.getLayoutParams().width = (ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0F)) / 3;
        itemView.getLayoutParams().height = (ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0F)) / 3;
    }

    public void bind(LocalImageData data) {

        FrescoImageLoader loader = FrescoImageLoader.create(itemView.getContext());
        // A new random placeholder is made on every bind, so a recycled cell can show a different
        // colour each time.
        loader.setPlaceholder(PlaceholderColors.createRandomDrawable());
        loader.setActualImageScale(ScalingUtils.ScaleType.CENTER_CROP);
        loader.setCornerRadius(ScreenUtils.dp2px(4.0F));
        loader.setImageUri(data.getLocalUri());
        // Loads the local URI cropped to fill the square with 4dp rounded corners.
        loader.into(simpleDraweeView);

        // Listeners are rebuilt on each bind so a recycled holder reports the image now shown, not
        // one bound earlier.
        itemView.setOnClickListener(new ShowImageClickListener(this, data));
        remove.setOnClickListener(new RemoveImageClickListener(this, data));
    }

    public void setParentListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onEvent(String eventName, Object data) {
        ListenerHelper.notifyParent(this, eventName, data);
    }

    @Override
    public ParentEventListener getParentListener() {
        return ListenerHelper.resolveParent(this);
    }
}
