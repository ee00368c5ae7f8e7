/*
 * Collects feedback text plus up to nine picked images and sends them. The toolbar's submit button
 * shows a blocking dialog. If there are images, it compresses them through ImageCompressor, and
 * UploadCallback calls submit when compression ends; otherwise it calls submit directly with null.
 * submit checks for content and posts it with FeedbackApi, and PublishCallback closes the dialog.
 * Adding an image passes through PermissionHelper and then the Matisse picker, whose result
 * returns under request code 10001.
 */
package com.norvidor.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.widget.multiimage.MultiImagePublishView;
import com.norvidor.widget.toolbar.ToolbarWrapperView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import permissions.dispatcher.PermissionRequest;
import app.network.api.FeedbackApi;
import b.m.f.util.ToastUtils;
import app.image.ImageCompressor;
import app.upload.bean.UploadItem;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, ParentEventListener {
    ToolbarWrapperView toolbar;
    EditText contentEdit;
    MultiImagePublishView multiImagePublishView;
    AlertDialog progressDialog;
    /**
     * Handles the image grid's view, add and remove events, and is the listener returned by
     * getParentListener.
     */
    ParentEventListener imageListener = new ImageEventListener(this);

    private void initViews() {

    }

    private void initToolbar() {
        toolbar.setTitle("用户反馈")
                .setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close))
                .setNextText("提交")
                .setOnToolbarListener(new FeedbackToolbarListener(this));
        toolbar.getToolbarNextTv().setBackground(getResources().getDrawable(R.drawable.ic_publish_top_confirm));
        toolbar.getToolbarNextTv().setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it stays until dismissProgress
     * runs or its single button is pressed. Each call replaces the field, so dismissProgress
     * closes only the latest dialog.
     */
    void showProgress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("正在提交反馈，请稍后");
        builder.setNegativeButton("静默上传", new FeedbackCancelListener(this));
        progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Makes one UploadItem per picked image path, in grid order, and hands the whole list to
     * ImageCompressor. UploadCallback swaps in each compressed item by file path and, when
     * compression ends, passes this same list to submit.
     */
    void uploadImages() {
        final ArrayList<UploadItem> uploadItems = new ArrayList<>();
        List<LocalImageData> imageList = multiImagePublishView.getImageDataList();
        for (int i = 0; i < imageList.size(); i++) {
            UploadItem item = new UploadItem(imageList.get(i).getLocalPath());
            item.setWidth(100);
            item.setHeight(100);
            uploadItems.add(item);
        }
        new ImageCompressor().compress(uploadItems, new UploadCallback(this, uploadItems));
    }

    public static void start(Context context) {
        Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
        context.startActivity(feedbackIntent);
    }

    @Override
    public ParentEventListener getParentListener() {
        return this.imageListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initViews();
        initToolbar();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //全权交给Helper处理
        PermissionHelper.handlePermissionResult(FeedbackActivity.this, requestCode, grantResults);
    }

    /**
     * Explains the storage request before asking again. The dialog can only be closed through a
     * button, and its buttons call proceed or cancel on the given request.
     */
    public void showPermissionRationale(final PermissionRequest callback) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FeedbackActivity.this);
        alertDialog.setPositiveButton("好的", new PermissionConfirmListener(this, callback));
        alertDialog.setNegativeButton("再想想", new PermissionCancelListener(this, callback));
        alertDialog.setCancelable(false);
        alertDialog.setMessage("应用将要申请读取存储权限");
        alertDialog.show();
    }

    public void onPermissionDenied() {
        Toast.makeText(FeedbackActivity.this, "不允许读取存储", Toast.LENGTH_SHORT).show();
    }

    public void onPermissionDeniedPermanently() {
        Toast.makeText(FeedbackActivity.this, "不允许读取存储", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code that pickImages gives Matisse, so only a successful pick is
        // handled here.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);
            List imageDataList = multiImagePublishView.getImageDataList();

            // Paths and URIs are read by the same index, so the URI list must be at least as long
            // as the path list.
            for (int i = 0; i < paths.size(); i++) {
                ImageData imageData = new LocalImageData().setLocalPath(paths.get(i)).setLocalUri(uris.get(i));
                imageData.setWidth(100);
                imageData.setHeight(100);
                imageDataList.add(imageData);
            }
            multiImagePublishView.setData(imageDataList);
        }
    }


    /**
     * The picker allows only as many images as remain under nine: with four already in the grid,
     * maxSelectable becomes 5.
     */
    public void pickImages() {
        int maxNum = 9;
        // 开始图片选择页面
        int currentNum = multiImagePublishView.getImageDataList().size();
        SelectionCreator selector = Matisse.from(FeedbackActivity.this)
                .choose(MimeType.ofImage());
        selector.countable(true)
                .showSingleMediaType(true)
                .maxSelectable(maxNum - currentNum)
                .restrictOrientation(-1)
                .thumbnailScale(0.85F)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(10001);
    }

    /**
     * Receives null when no images were picked, or the compressed list otherwise. It stops with a
     * toast only when the trimmed text is empty and there are no items. Otherwise each item's
     * width, height and url become an ImageData, and PublishCallback handles the request's
     * outcome.
     */
    void submit(final List<UploadItem> uploadItems) {
        String feedbackContent = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackContent) && (uploadItems == null || uploadItems.isEmpty())) {
            dismissProgress();
            ToastUtils.showToast("内容不能为空哦~");
            return;
        }
        List<ImageData> imageDataList = new ArrayList<>();
        if (uploadItems != null) {
            for (int i = 0; i < uploadItems.size(); i++) {
                UploadItem uploadItem = uploadItems.get(i);
                ImageData imageData = new ImageData();
                imageData.setWidth(uploadItem.getWidth());
                imageData.setHeight(uploadItem.getHeight());
                imageData.setUrl(uploadItem.getUrl());
                imageDataList.add(imageData);
            }
        }
        FeedbackApi api = new FeedbackApi();
        api.saveFeedback(feedbackContent, imageDataList).subscribe(new PublishCallback(this));
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out-bottom animation on every finish: from the toolbar, from the
        // dialog button and after a successful submit.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Forwards events through ListenerHelper.notifyParent instead of handling them here.
     */
    @Override
    public void onEvent(String eventName, Object eventParam) {
        ListenerHelper.notifyParent(this, eventName, eventParam);
    }
}
