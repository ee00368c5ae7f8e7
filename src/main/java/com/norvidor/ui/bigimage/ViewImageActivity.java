/*
 * A full-screen pager of images, opened through start, which passes the image list and the start
 * index as extras. onCreate builds the pager, moves to the start index, sets the counter, and
 * waits for the first layout to run the start page's enter animation. Closing takes two steps: the
 * first dismissViewer call asks the current page to play its exit animation, and a later call
 * finishes at once. An activity-scoped view model links the pages to this activity for scroll
 * locking and for the long-press download menu, whose downloads go into stateHelper.
 */
package com.norvidor.ui.bigimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.ImageData;
import com.norvidor.image.bigimage.view.BigImageViewer;
import com.norvidor.ui.bigimage.adapter.ImagePagerAdapter;
import com.norvidor.ui.bigimage.download.DownloadQueue;
import com.norvidor.ui.bigimage.download.ImageViewHolder;
import com.norvidor.ui.bigimage.viewmodel.ImageViewModel;
import com.norvidor.ui.bigimage.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片
 *
 */
public class ViewImageActivity extends BaseActivity {

    PhotoViewPager viewPager;
    TextView viewIndex;
    ViewGroup rootContainer;

    // 源数据集合
    private List<ImageData> imageList;

    // 分页Adapter
    ImagePagerAdapter pagerAdapter;

    /**
     * Stays 0 until onCreate sets it; PageChangeListener uses it as the total in the counter.
     */
    int imageCount = 0;

    /**
     * Set by the first dismissViewer call, so the next call finishes without waiting for the exit
     * animation.
     */
    private boolean isClosing = false;

    int startIndex;

    ImageViewHolder rootHelper;

    ImageViewModel viewModel;

    /**
     * Receives image data from DownloadSuccessCallback after storage permission is granted.
     */
    DownloadQueue stateHelper;

    /**
     * 观察者界面是否可以滚动
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
        viewModel.getLoading().observe(this, new ScrollEnableObserver(this));
        viewModel.getPageState().observe(this, new ActionObserver(this));
    }

    /**
     * 关闭查看
     */
    public void dismissViewer() {
        if (isClosing) {
            this.finish();
        } else {
            isClosing = true;
            if (pagerAdapter != null) {
                // 获取当前index
                int currentIndex = viewPager.getCurrentItem();
                Fragment fragment = pagerAdapter.getFragment(currentIndex);
                // If the current page is not a BaseZoomFragment, the first call only marks the
                // activity as closing, and a second call is needed to finish.
                if (fragment instanceof BaseZoomFragment) {
                    // 退出当前图片
                    ((BaseZoomFragment) fragment).onProgress(4);
                }
            } else {
                this.finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden here, every close, including the one from
        // ExitOnZoomOutListener, skips the window animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressedSupport() {
        dismissViewer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes the opening transition, matching what finish does for closing.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        ButterKnife.bind(this);

        initViewModel();

        rootHelper = new ImageViewHolder(rootContainer);
        stateHelper = new DownloadQueue();
        imageList = getIntent().getParcelableArrayListExtra("DATA_LIST");
        // startIndex defaults to 0 and is not range-checked. The counter shows startIndex + 1, so
        // index 2 of 5 images gives "3/5".
        startIndex = getIntent().getIntExtra("IMAGE_INDEX", 0);

        // Without the list extra the activity closes at once and pagerAdapter stays null.
        if (imageList == null) {
            finish();
            return;
        }

        // 设置数量
        imageCount = imageList.size();
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setImages(imageList);
        // 绑定适配器
        viewPager.setAdapter(pagerAdapter);
        // 跳转到起始位置
        viewPager.setCurrentItem(startIndex);
        //显示当前图片位置
        viewIndex.setText((startIndex + 1) + "/" + imageCount);
        // The enter animation needs the page to be laid out, so it waits for the pager's first
        // global layout.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BigImageViewer.cancelLoad();
    }

    /**
     * 启动当前Activity
     *
     * @param extras 图片组件列表
     */
    public static void start(Context context, ArrayList<ImageData> extras, int startIndex) {
        Intent intent = new Intent(context, ViewImageActivity.class);
        // These keys must match the ones onCreate reads.
        intent.putParcelableArrayListExtra("DATA_LIST", extras);
        intent.putExtra("IMAGE_INDEX", startIndex);
        context.startActivity(intent);
    }

}
