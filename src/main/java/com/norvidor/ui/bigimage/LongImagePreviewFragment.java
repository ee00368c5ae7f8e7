/*
 * Shows one image in a drag-to-close zoom layout and loads a full image together with a thumbnail.
 * newInstance stores the image data in the arguments; onViewCreated sizes the drag layout from the
 * image's bounds and aspect ratio, then starts loading. The activity calls onEnd to run the enter
 * animation and onProgress to run the exit, after which ExitOnZoomOutListener finishes the
 * activity. A view model shared with the activity carries the loading flag into drag enabling and
 * carries long presses out to the download menu.
 */
package com.norvidor.ui.bigimage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.LocalImageData;
import com.norvidor.image.bigimage.view.BigImageView;
import com.norvidor.ui.bigimage.dragzoom.DragZoomLayout;
import com.norvidor.ui.bigimage.viewmodel.ImageViewModel;
import com.norvidor.ui.bigimage.widget.ArcProgressView;

public class LongImagePreviewFragment extends BaseZoomFragment {

    DragZoomLayout mDragZoomLayout;

    BigImageView bigImageView;

    ArcProgressView progressLoading;


    ImageViewModel viewModel;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
        // getViewLifecycleOwner needs the view to exist, so this runs from onViewCreated, and the
        // observer stops when the view is destroyed.
        viewModel.getLoading().observe(getViewLifecycleOwner(), new ImageDragEnableObserver(this));
    }

    /**
     * 获取实例
     *
     * @param index     指定的index
     * @param mediaData 图片组件
     * @return {@link LongImagePreviewFragment}
     */
    public static BaseFragment newInstance(int index, ImageData mediaData) {
        BaseFragment fragment = new LongImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MEDIA_KEY", mediaData);
        bundle.putInt("INDEX_KEY", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 开始进入动画
     */
    @Override
    public void onEnd() {
        // The layout is null before binding and after unbind, so a call made outside that window
        // does nothing.
        if (mDragZoomLayout == null) {
            return;
        }
        mDragZoomLayout.enter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定所有控件
        View view = inflater.inflate(R.layout.fragment_image_long_preview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        // The arguments are expected to come from newInstance, which stores the data under this
        // key.
        ImageData mediaData = (ImageData) getArguments().getParcelable("MEDIA_KEY");
        // 可以拖动关闭
        mDragZoomLayout.setThumbRect(mediaData.getBounds());
        // The division is done in float, so 1080 wide by 1920 high gives 0.5625. A zero height
        // gives an infinite or NaN ratio instead of throwing.
        mDragZoomLayout.setWidthAndHeightRatio((float) mediaData.getWidth() / mediaData.getHeight());
        mDragZoomLayout.setDragEnable(true);
        // 添加图片容器
        mDragZoomLayout.setContentView(bigImageView);
        mDragZoomLayout.setOnTransformListener(new ExitOnZoomOutListener(this));
        // 开始加载
        loadImage(mediaData);
    }

    /**
     * 加载图片
     *
     * @param mediaData 图片组件
     */
    private void loadImage(ImageData mediaData) {
        Uri imageUri = null;
        Uri thumbUri = null;

        // Local images use one URI for both the full image and the thumbnail. Remote images use
        // getWebpOrigin for the full image and getWebp540 for the thumbnail, and each URL is
        // skipped when empty.
        boolean isLocal = mediaData instanceof LocalImageData;
        if (isLocal) {
            LocalImageData localImageData = (LocalImageData) mediaData;
            imageUri = localImageData.getLocalUri();
            thumbUri = localImageData.getLocalUri();
        } else {
            String imageUrl = mediaData.getWebpOrigin();
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUri = Uri.parse(imageUrl);
            }

            String imageUrlThumb = mediaData.getWebp540();
            if (!TextUtils.isEmpty(imageUrlThumb)) {
                thumbUri = Uri.parse(imageUrlThumb);
            }
        }

        // Without a full-image URI nothing is shown, and no progress indicator or long-press
        // listener is attached. A missing thumbnail on its own is allowed.
        if (imageUri == null) {
            return;
        }
        // 是否优化显示
        bigImageView.setOptimizeDisplay(true);
        // 显示图片
        bigImageView.showImage(imageUri, thumbUri);
        // 设置加载进度条
        bigImageView.setProgressIndicator(new LoadingProgressListener(this));
        // 设置长按
        bigImageView.setOnLongClickListener(new ImageLongClickListener(this, mediaData));
    }

    /*
     * 开始退出动画
     */
    @Override
    public void onProgress(int percent) {
        if (mDragZoomLayout == null) {
            return;
        }
        // The percent argument is ignored; any call starts the exit animation.
        mDragZoomLayout.exit();
    }
}
