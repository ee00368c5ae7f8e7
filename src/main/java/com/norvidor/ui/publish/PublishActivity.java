/*
 * Screen for composing a post from text, an optional topic, an optional location and up to nine
 * local images, then publishing it or keeping it as a draft. On create it binds views, loads the
 * last known location, wires the toolbar and restores any saved draft. Pressing publish shows a
 * non-cancelable progress dialog, compresses the selected images through ImageCompressor if there
 * are any, and passes the resulting items with text, topic id and location to PostViewModel; a
 * successful post event then clears the draft and closes the screen. Adding images goes through
 * PermissionHelper, which calls back into openImagePicker or the denial methods, and the picker's
 * result returns in onActivityResult.
 */
package com.norvidor.ui.publish;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import b.m.f.util.ScreenUtils;
import b.m.f.util.ToastUtils;
import app.network.location.LocationManager;
import app.image.CompressCallback;
import app.image.ImageCompressor;
import app.upload.bean.UploadItem;
import app.community.viewmodel.DraftViewModel;
import app.community.viewmodel.PostViewModel;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.Draft;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.LocalImageData;
import com.norvidor.bean.TopicBean;
import com.norvidor.event.OperatePostEvent;
import com.norvidor.location.bean.LocationLast;
import com.norvidor.location.bean.PoiBean;
import com.norvidor.ui.bigimage.ViewImageActivity;
import com.norvidor.ui.location.LocationSearchActivity;
import com.norvidor.ui.topic.TopicSelectListActivity;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.widget.multiimage.MultiImagePublishView;
import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class PublishActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, ParentEventListener {
  ToolbarWrapperView    toolbar;
  EditText              contentEdit;
  View                  topicLayout;
  TextView              selectTopicTextView;
  View                  locationLayout;
  TextView              locationTextView;
  MultiImagePublishView multiImagePublishView;


  DraftViewModel     draftViewModel;
  PostViewModel      publishViewModel;
  AlertDialog        uploadDialog;

  PoiBean  selectedLocation;
  TopicBean selectedTopic;

  /**
   * Handles the image grid's events for showing, adding and removing images; an event name
   * matching none of the three is ignored.
   */
  ParentEventListener parentListener = new ParentEventListener() {
    @Override public void onEvent(String eventNmae, Object payload) {
      if ("publish_image_click_show".equals(eventNmae)) {
        if (payload instanceof LocalImageData) {
          ArrayList<ImageData> list = new ArrayList<ImageData>(multiImagePublishView.getImageDataList());
          int        index    = list.indexOf(payload);
          int[]      location = new int[2];
          multiImagePublishView.getLocationInWindow(location);
          // images are laid out in a three-column grid
          for (int i = 0; i < list.size(); i++) {
            int row    = (i) / 3;
            int column = (i ) % 3;
            // Each cell is a square with side edge; for i = 4, row is 1 and column is 1, so with a
            // short side of 1080 px and dp2px(40) giving 120, edge is 320 and the bounds run from
            // the view's origin plus 320 to plus 640 on both axes.
            int edge = (ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0F))/3;
            ImageData imageData = list.get(i);
            imageData.setBounds(new Rect(location[0]+column*edge, location[1]+row*edge, location[0]+column*edge+edge, location[1]+row*edge+edge));
          }
          // Bounds are set on every image before the viewer starts, so each item handed over
          // carries its on-screen cell, not only the tapped one.
          ViewImageActivity.start(PublishActivity.this, list, index);
        }
      }
      else if ("publish_image_click_add".equals(eventNmae)) {
        PermissionHelper.requestStoragePermission(PublishActivity.this);
      }
      else if ("publish_image_click_remove".equals(eventNmae)) {
        if (payload instanceof LocalImageData) {
          multiImagePublishView.removeImage(payload);
        }
      }
    }

    @Override public ParentEventListener getParentListener() {
      return ListenerHelper.resolveParent(this);
    }
  };


  /**
   * Trimmed, so whitespace-only input counts as empty in confirmExit and publishPost.
   */
  final String getContentText() {
    return contentEdit.getText()
                      .toString()
                      .trim();
  }

  final void dismissUploadDialog() {
    if (uploadDialog != null) {
      uploadDialog.dismiss();
    }
  }

  @Override public void finish() {
    super.finish();
  }

  /**
   * Exposes the inner listener as this activity's parent listener; onEvent below forwards through
   * ListenerHelper.
   */
  @Override public ParentEventListener getParentListener() {
    return parentListener;
  }

  @Override public void onBackPressedSupport() {
    confirmExit();
  }

  private void loadLastLocation() {
    LocationLast lastLocation = LocationManager.getInstance().getLastLocation();
    if (lastLocation != null) {
      selectedLocation = lastLocation.getLocationCore();
    }
  }

  private void initViewModels() {
    publishViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
    publishViewModel.observePost(this);
    // Only events of type 0 are acted on: success clears the saved draft, closes the dialog and
    // the screen, while failure only closes the dialog so the user stays on the page and can press
    // publish again.
    publishViewModel.getPostEvent().observe(this, new Observer<OperatePostEvent>() {
      @Override public void onChanged(OperatePostEvent publishEvent) {
        if (publishEvent.type == 0) {
          if (publishEvent.success) {
            draftViewModel.clearDraft();
            dismissUploadDialog();
            finish();
          }
          else {
            dismissUploadDialog();
          }
        }
      }
    });

    draftViewModel = ViewModelProviders.of(this).get(DraftViewModel.class);
    draftViewModel.getDraftEvent().observe(this, new Observer<Draft>() {
      @Override public void onChanged(Draft draft) {
        // A null draft leaves the fresh, empty form untouched.
        if (draft != null) {
          contentEdit.setText(draft.getContent());
          selectedTopic = draft.getTopicBean();
          multiImagePublishView.setData(draft.getmSelectedImages());
          updateTopicText();
        }
      }
    });
    draftViewModel.restoreDraft();
  }

  private void initToolbar() {
    toolbar.setTitle("发布动态")
           .setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close))
           .setNextText("发布")
           .setOnToolbarListener(new ToolbarWrapperView.ToolbarListener() {
             @Override public void onNextClick() {
              // The dialog is shown first because both paths may close it again, including
              // publishPost's empty-content check.
              showUploadDialog();
              if(multiImagePublishView.getImageDataList().size() != 0){
                uploadImages();
              }else{
                // With no images the post goes out with a null item list.
                publishPost(null);
              }
             }

             @Override public void onBackClick() {
               confirmExit();
             }

             @Override public void onTitleClick() {
               ToolbarListenerUtil.attachListener(this);
             }

           });


    toolbar.getToolbarNextTv().setBackground(getResources().getDrawable(R.drawable.ic_publish_top_confirm));
    toolbar.getToolbarNextTv().setTextColor(getResources().getColor(R.color.white));
    updateLocationText();
  }

  final void confirmExit() {
    // The screen closes without asking only when the trimmed text is empty, no topic is chosen and
    // the image list is null or empty; anything else opens the save-draft dialog.
    if (TextUtils.isEmpty(getContentText()) && null == selectedTopic && (multiImagePublishView.getImageDataList() == null || multiImagePublishView.getImageDataList().isEmpty())) {
      finish();
      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("提示");
    builder.setMessage("是否保存草稿");
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Declining to save also removes any draft stored earlier, so it is not restored next
        // time.
        draftViewModel.clearDraft();
        dialog.dismiss();
        finish();
      }
    });

    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        Draft draft = new Draft(getContentText(), selectedTopic, multiImagePublishView.getImageDataList());
        draftViewModel.saveDraft(draft);
        dialog.dismiss();
        finish();
      }
    });
    builder.show();
  }

  final void showUploadDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("正在上传动态请稍后...");
    builder.setNegativeButton("静默上传", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // The page is gone before the result arrives, so the draft being published is cleared now.
        draftViewModel.clearDraft();
        dismissUploadDialog();
        finish();
      }
    });

    uploadDialog = builder.create();
    // Not cancelable, so it leaves only through the silent-upload button or dismissUploadDialog.
    uploadDialog.setCancelable(false);
    uploadDialog.show();
  }

  private void updateLocationText() {
    // A location with an empty id is shown as if none were chosen.
    if (selectedLocation == null || TextUtils.isEmpty(selectedLocation.getId())) {
      locationTextView.setText("所在位置");
    }
    else {
      locationTextView.setText(selectedLocation.getFullName());
    }
  }

  final void updateTopicText() {
    // A null topic leaves the current label unchanged.
    if (selectedTopic != null) {
      if (selectedTopic.isInvalid()) {
        selectTopicTextView.setText("参与话题");
      }
      else {
        selectTopicTextView.setText(selectedTopic.getTitle());
      }
    }
  }

  final void uploadImages() {
    final List<UploadItem> iList = new ArrayList<>();
    List<LocalImageData> selectedList = multiImagePublishView.getImageDataList();
    // Items are built in grid order, one per selected image, from its local path.
    for (int i = 0; i <selectedList.size() ; i++) {
      UploadItem item = new UploadItem(selectedList.get(i).getLocalPath());
      item.setWidth(100);
      item.setHeight(100);
      iList.add(item);
    }
    ImageCompressor imageCompressor = new ImageCompressor();
    imageCompressor.compress(iList, new CompressCallback<UploadItem>() {
      @Override public void onUpdate(UploadItem uploadItem, long remaining, long total) {
      }

      // Swaps in the processed item at the position of the first entry with the same file path, so
      // iList keeps grid order; a null item or a path with no match changes nothing.
      @Override public void onSuccess(UploadItem uploadItem) {
        if(uploadItem == null){
          return;
        }
        // replace the pending item with the processed one for the same file
        for (int i = 0; i < iList.size(); i++) {
          if(iList.get(i).getFilePath().equals(uploadItem.getFilePath())){
            iList.set(i, uploadItem);
            break;
          }
        }
      }

      @Override public void onError(Throwable error) {
        // A non-null error stops the post with a toast and closes the dialog; a null error is the
        // path that publishes iList.
        if(error != null) {
          dismissUploadDialog();
          ToastUtils.showToast("上传文件失败，请重试~");
        }else {
          publishPost(iList);
        }
      }
      @Override public void onProgress(int progress) {

      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    //处理选中图片
    if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {
      List<String> result = Matisse.obtainPathResult(data);
      List<Uri> uriResult = Matisse.obtainResult(data);
      List mList = multiImagePublishView.getImageDataList();
      for (int i = 0; i < result.size(); i++) {
        ImageData imageData  = new LocalImageData().setLocalPath(result.get(i)).setLocalUri(uriResult.get(i));
        imageData.setWidth(100);
        imageData.setHeight(100);
        mList.add(imageData);
      }
      multiImagePublishView.setData(mList);
      return;
    }
    //处理选中话题
    if (requestCode == REQUEST_CODE_PHOTO && resultCode == 10002) {
      selectedTopic = (TopicBean) data.getSerializableExtra("topic_info");
      updateTopicText();
      return;
    }
    //处理选中位置
    if (requestCode == REQUEST_CODE_PHOTO && resultCode == 10011) {
      selectedLocation = (PoiBean) data.getSerializableExtra("poi");
      updateLocationText();
      return;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_publish);
    // Views must be bound before any later step touches them.
    ButterKnife.bind(this);
    // Runs before initToolbar, whose updateLocationText reads selectedLocation; with no last
    // location the field stays null and the placeholder text shows.
    loadLastLocation();
    initToolbar();
    initViews();
    initViewModels();
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The helper ignores any request code other than the one it issued.
    PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  private void initViews() {

  }

  public void onSelectLocationLayout() {
    LocationSearchActivity.start(this);
  }

  public void onSelectTopicLayout() {
    TopicSelectListActivity.start(this);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, PublishActivity.class));
  }

  /**
   * Events reaching the activity are handed to ListenerHelper.notifyParent.
   */
  @Override public void onEvent(String eventNmae, Object payload) {
    ListenerHelper.notifyParent(this, eventNmae, payload);
  }

  private void publishPost(List<UploadItem> items) {
    String content = getContentText();
    // Fails only when both the trimmed text and the items are empty; text alone or images alone
    // are enough.
    if (TextUtils.isEmpty(content) && (items == null || items.isEmpty())) {
      dismissUploadDialog();
      ToastUtils.showToast("内容不能为空哦~");
      return;
    }
    // With no topic chosen, 0 is sent as the topic id.
    publishViewModel.publishPost(content, (selectedTopic == null ? 0 : selectedTopic.getId()), items, selectedLocation);
  }

  private static final int REQUEST_CODE_PHOTO = 10001;

  public void openImagePicker() {
    // Caps the picker at the free slots out of nine; with 3 images already chosen, 9 - 3 = 6 more
    // can be picked.
    int maxImageCount = 9 - multiImagePublishView.getImageDataList().size();
    Matisse.from(this)
       .choose(MimeType.ofImage())
       .countable(true)
       .showSingleMediaType(true)
       .maxSelectable(maxImageCount)
       .restrictOrientation(-1)
       .thumbnailScale(0.85f)
       .imageEngine(new GlideEngine())
       .forResult(REQUEST_CODE_PHOTO);
  }

  public void onStoragePermissionNeverAsk() {
    Toast.makeText(this, "不允许读取存储", Toast.LENGTH_SHORT).show();
  }

  public void onStoragePermissionDenied() {
    Toast.makeText(this, "不允许读取存储", Toast.LENGTH_SHORT).show();
  }

  /**
   * Non-cancelable, so the dialog ends only through a button that calls proceed or cancel on the
   * given request.
   */
  public void showPermissionRationale(final PermissionRequest runnable) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        runnable.proceed();
      }
    });

    builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        runnable.cancel();
      }
    });

    builder.setCancelable(false);
    builder.setMessage("应用将要申请读取存储权限");
    builder.show();
  }
}
