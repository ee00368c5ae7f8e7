/*
 * Edits the signed-in member's name, sign and avatar. The fields start from AccountManager's
 * cached member. saveProfile sends the edits through AccountRepository, or finishes without a
 * request when nothing changed. A new avatar comes from camera or album back into
 * onActivityResult, then goes through cropAvatar, and a crop result of 69 or 70 leads to
 * compressAndUpload. compressAndUpload opens a non-cancelable loading dialog that only
 * dismissLoading closes; uploadAvatar and AvatarUploadCallback call it. Permission prompts go
 * through PersonalEditPermissions, which calls back into openCamera, showAvatarSourceDialog, the
 * rationale dialogs and the denial toasts.
 */
package com.norvidor.ui.me;

import permissions.dispatcher.PermissionRequest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import app.account.manager.AccountManager;
import app.account.api.AccountRepository;
import b.m.f.util.KeyboardUtils;
import b.m.f.util.ToastUtils;
import lib.core.file.FileUriHelper;
import app.image2.TempFileNames;
import lib.core.image.crop.CropHelper;
import app.image.ImageCompressor;
import app.upload.bean.UploadItem;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.ImageData;
import com.norvidor.widget.toolbar.ToolbarWrapperView;
import com.kongzue.dialog.v3.BottomMenu;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/personaledit")
public class PersonalEditActivity extends BaseActivity {

    ToolbarWrapperView toolbar;
    EditText usernameEdit;
    EditText signEdit;
    SimpleDraweeView avatar;

    /**
     * 11 and 12 appear again as literals in onActivityResult, and 12 also in
     * AvatarChoiceListener's forResult(12), so every copy must change together.
     */
    private final int cameraRequestCode = 11;
    private final int albumRequestCode = 12;

    /**
     * Camera output target; openCamera passes its URI as EXTRA_OUTPUT, and onActivityResult crops
     * this file on code 11.
     */
    private File cameraFile;
    /**
     * Crop destination and the file that compressAndUpload uploads; cropAvatar points it at a new
     * file for each crop.
     */
    private File cropFile;
    /**
     * True only after both crop launches failed and cropFile is the picked source itself, so the
     * next cropAvatar must not delete it.
     */
    private boolean cropFileIsSource;

    /**
     * Read by uploadAvatar; while it is null, the upload is reported as failed.
     */
    ImageData avatarData;
    String pendingName = "";
    String pendingSign = "";
    AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_edit);
        // Binding must come before initViews, which uses the toolbar, the avatar and both edit
        // fields.
        ButterKnife.bind(this);
		// The file paths are set before any camera or crop flow can reach them.
		initFilePaths();
		initViews();
    }

    private void initViews() {
        Drawable navIcon = getResources().getDrawable(R.drawable.ic_nav_close);
        toolbar.setTitle("编辑资料")
                .setBackIcon(navIcon)
                .setNextText("保存")
                .setOnToolbarListener(new PersonalEditToolbarListener(this));
        avatar.setOnClickListener(new PersonalEditTapListener(this));

        fillProfileFields();
        refreshAvatar();
    }

    final void saveProfile() {
        String name = usernameEdit.getText().toString();
        String sign = signEdit.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("昵称不能为空");
            return;
        }

		MemberBean member = AccountManager.getInstance().getMember();
        // Compares against the cached member. For example, cached name "Ann" and sign "" with
        // unchanged edits skips the request and finishes; changing either one sends both.
        if (!name.equals(member.getUserName()) || !sign.equals(member.getSign())) {
            AccountRepository repository = new AccountRepository();
            repository.updateAccount(name, sign)
						.subscribe(new AccountSaveCallback(this));
        } else {
            finish();
        }
    }

    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("正在上传头像请稍后");
        loadingDialog = builder.create();
        // The back key cannot close it, so it stays open until dismissLoading runs.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    final void uploadAvatar() {
        // When avatarData is null, the failure toast is shown and the loading dialog from
        // compressAndUpload is closed.
        if (avatarData != null) {
            new AccountRepository().updateAvatar(avatarData.getUrl())
					.subscribe(new AvatarUploadCallback(this));
        } else {
            ToastUtils.showToast("头像上传失败");
            dismissLoading();
        }
    }

    /**
     * Reads from AccountManager, so the caller must store the new account first, as
     * AvatarUploadCallback does; a null member leaves the image unchanged.
     */
    final void refreshAvatar() {
        MemberBean member = AccountManager.getInstance().getMember();
        if (member != null) {
            avatar.setImageURI(member.getAvatarUrl());
        }
    }

    private void fillProfileFields() {
        MemberBean member = AccountManager.getInstance().getMember();
        if (member != null) {
            usernameEdit.setText(member.getUserName());
            signEdit.setText(member.getSign());
        }
    }

    private void compressAndUpload() {
        // The dialog opens before compression starts, so the later dismissLoading calls have a
        // dialog to close.
        showLoadingDialog();
        ArrayList<UploadItem> items = new ArrayList<>();
        UploadItem uploadItem = new UploadItem(cropFile.getAbsolutePath());
        // The only item is the cropped file, with width and height both set to 100.
        uploadItem.setWidth(100);
        uploadItem.setHeight(100);
        items.add(uploadItem);
        ImageCompressor compressor = new ImageCompressor();
        compressor.compress(items, new AvatarUploadCallback2(this));
    }

    public void initFilePaths() {
        cameraFile = new File(TempFileNames.generateName());
        cropFile = new File(TempFileNames.generateClippedName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Sends codes 1 (camera) and 2 (storage) back to PersonalEditPermissions, which requested
		// them.
		PersonalEditPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    public void showCameraDeniedToast() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, "\u4e0d\u5141\u8bb8\u5f00\u542f\u76f8\u673a\u6743\u9650", 0).show();
    }

    public void showCameraDeniedForeverToast() {
        Toast.makeText(this, "\u4e0d\u5141\u8bb8\u5f00\u542f\u76f8\u673a\u6743\u9650", 0).show();
    }

    public void showStorageDeniedToast() {
        Toast.makeText(this, "\u4e0d\u5141\u8bb8\u8bfb\u53d6\u5b58\u50a8", 0).show();
    }

    public void showStorageDeniedForeverToast() {
        Toast.makeText(this, "\u4e0d\u5141\u8bb8\u8bfb\u53d6\u5b58\u50a8", 0).show();
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = FileUriHelper.getUri(cameraFile);
        // The camera app writes the photo to cameraFile rather than into the returned Intent,
        // which is why case 11 crops cameraFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        try {
            // The camera starts only when the device reports the camera feature; a missing handler
            // is caught and shown as a toast.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                startActivityForResult(intent, cameraRequestCode);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("打开手机相机失败!");
        }
    }

    public void showAvatarSourceDialog() {
        KeyboardUtils.hideKeyboard(this);
        // AvatarChoiceListener handles the menu positions: 0 for the camera and 1 for the album.
        BottomMenu.show(this, new String[]{"拍照", "相册", "随机头像"}, new AvatarChoiceListener(this)).setShowCancelButton(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed result is ignored for every request
        // code.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 11:
                cropAvatar(cameraFile);
                break;
            case 12:
                List<String> list = Matisse.obtainPathResult(data);
                // Only the first path is used; AvatarChoiceListener limits the picker to one image
                // with maxSelectable(1).
                if (list != null && !TextUtils.isEmpty(list.get(0))) {
                    handleSelectedPath(list.get(0));
                }
                break;
            // 剪裁返回
            case 69:
            // 70 is the code cropAvatar passes to startCropForResult; both crop codes go on to
            // upload cropFile.
            case 70:
				compressAndUpload();
                break;
            default:
                break;
        }
    }

    private void handleSelectedPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        cropAvatar(new File(path));
    }

    /**
     * Deletes the file cropFile currently names unless it is an uncropped source, then points
     * cropFile at a new sibling of the source. For example, a.jpg at time 1234 ms gives a.jpg.1234.
     */
    public void cropAvatar(File file) {
        if (cropFile != null && !cropFileIsSource) {
            cropFile.delete();
        }
        cropFile = new File(file.getPath() + "." + System.currentTimeMillis());
        cropFileIsSource = false;
        Uri destination = Uri.fromFile(cropFile);
        Uri sourceUri = Uri.fromFile(file);
        if (sourceUri != null && sourceUri.isAbsolute()) {
            try {
                CropHelper.startCrop(this, sourceUri, destination, "\u526a\u88c1\u5934\u50cf");
            } catch (Exception e) {
                try {
                    // This second attempt, with the explicit request code 70, runs only when
                    // startCrop threw.
                    CropHelper.startCropForResult(this, sourceUri, destination, 70);
                } catch (Exception e1) {
                    // Both crop launches failed: cropFile now names the source, and the flag stops
                    // the next cropAvatar from deleting it.
                    cropFile = file;
                    cropFileIsSource = true;
                }
            }
        }
    }

    /**
     * Started without extras; FragmentMe calls it from the avatar and from the personal edit row.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalEditActivity.class);
        context.startActivity(intent);
    }

    final void dismissLoading() {
        // Does nothing when no loading dialog has been created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Built like showCameraRationale; the negative button goes to StorageRationaleCancelListener,
     * which calls cancel() on the request.
     */
    public void showStorageRationale(PermissionRequest callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("好的", new ConfirmDialogListener(this, callback));
        builder.setNegativeButton("再想想", new StorageRationaleCancelListener(this, callback));
        builder.setCancelable(false);
        builder.setMessage("应用将要申请读取存储权限");
        builder.show();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button: the positive one calls
     * proceed() on the request and the negative one calls cancel().
     */
    public void showCameraRationale(PermissionRequest callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("好的", new CameraRationaleConfirmListener(this, callback));
        builder.setNegativeButton("再想想", new CameraRationaleCancelListener(this, callback));
        builder.setCancelable(false);
        builder.setMessage("应用将要申请相机权限");
        builder.show();
    }

}
