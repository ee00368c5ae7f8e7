/*
 * Robolectric tests of the profile edit screen, each run against a server rule that has already
 * signed in the first test phone. One test edits the name and signature, taps the toolbar's next
 * button, and checks the account's stored member once the activity finishes. The other walks the
 * avatar flow: the menu's second item opens the album picker, and a 400x300 picture is returned as
 * its result. The crop activity started next is then run and must return a 300x300 square. Feeding
 * that result back uploads the picture and changes the avatar URL.
 */
package com.norvidor.ui.me;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.norvidor.R;
import com.norvidor.TestSupport;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.common.context.AppContext;
import app.account.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PersonalEditActivityTest {

    /**
     * signedIn on the rule signs in before the activity is built, so the edit fields start out
     * from that member's profile.
     */
    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(PHONE_1);
    private PersonalEditActivity edit;

    @Before
    public void setUp() throws Exception {
        // setup drives create, start and resume, so the name field already holds the profile value
        // that the first assertion reads.
        edit = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
    }

    @Test
    public void savesNameAndSign() throws Exception {
        assertEquals("林间小鹿", edit.usernameEdit.getText().toString());
        edit.usernameEdit.setText("林间大鹿");
        edit.signEdit.setText("改个签名");
        edit.toolbar.getToolbarNextTv().performClick();
        // Saving is asynchronous; the activity finishing is the point after which the toast and
        // the account are checked.
        await(edit::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("林间大鹿", AccountManager.getInstance().getMember().getUserName());
        assertEquals("改个签名", AccountManager.getInstance().getMember().getSign());
    }

    @Test
    public void albumPictureIsCroppedSquareUploadedAndSaved() throws Exception {
        // Storage permissions are granted up front so choosing the album goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String before = AccountManager.getInstance().getMember().getAvatarUrl();

        edit.avatar.performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second menu entry; the class check on the next started activity
        // confirms that it opens the album picker.
        menu.getListView().performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(edit);
        // getNextStartedActivity removes the intent it returns, so the next call yields the crop
        // intent that the result below triggers.
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());

        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.png");
        // A landscape 400x300 source, so a square crop has to come out at the shorter side:
        // 300x300.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // Only the path list extra is supplied as the picker's result; the screen reacts by
        // starting the crop activity.
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));

        Intent crop = shadow.getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // Building the crop activity from the intent the screen started runs it under Robolectric,
        // and it sets its result during setup, which the next lines read back.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decoding bounds only reads the image size without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(UCrop.getOutput(cropped).getPath(), bounds);
        assertEquals(300, bounds.outWidth);
        assertEquals(300, bounds.outHeight);

        // Handing the crop result back to the edit screen starts the upload; the success toast
        // marks when the account has been updated.
        shadow.receiveResult(crop, Activity.RESULT_OK, cropped);
        await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String after = AccountManager.getInstance().getMember().getAvatarUrl();
        // The new URL must point at the test server's files path and differ from the avatar URL
        // read before the flow, with the URL itself as the failure message.
        assertTrue(after, after.startsWith("http://127.0.0.1:18080/files/") && !after.equals(before));
    }
}
