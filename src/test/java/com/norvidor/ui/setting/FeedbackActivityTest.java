/*
 * Drives the feedback screen under Robolectric with the server rule signed in as PHONE_1. It
 * covers two cases: a submission made only of picked images, and a blank text submission that must
 * be refused. The first test grants storage permissions and fires the image grid's add event. It
 * then answers the picker intent with two freshly written PNG files, taps the toolbar's next label
 * and waits for the activity to finish. The second test only fills the text box with spaces and
 * taps the same label.
 */
package com.norvidor.ui.setting;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.norvidor.TestSupport;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class FeedbackActivityTest {

    /**
     * A new server rule is built for each test, with image serving on and a session for PHONE_1,
     * so every test submits as that signed-in user.
     */
    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(PHONE_1);

    @Test
    public void pickedImagesWithoutTextAreUploadedAndSaved() throws Exception {
        // The permissions are granted on the application's shadow before the activity is built, so
        // any storage permission check on the picker path passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(feedback);

        // the add cell of the image grid opens the picker
        feedback.getParentListener().onEvent("publish_image_click_add", null);
        // getNextStartedActivity pops the intent that the add event started; the same intent is
        // handed back to receiveResult below as the request being answered.
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        // One image per colour gives two distinct files, and the colour value in the file name
        // keeps the two names apart.
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pick" + color + ".png");
            // Each file is a 120x80 bitmap filled with one colour and written as PNG into the
            // app's files directory, so the activity gets real files it can read.
            Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
            uris.add(Uri.fromFile(file));
        }
        // The result carries the file paths and their file URIs under Matisse's two selection
        // extras, listed in the same order.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris));
        // Both picked images must be in the grid's data before anything is submitted.
        assertEquals(2, feedback.multiImagePublishView.getImageDataList().size());

        // no text: the two pictures alone are feedback the stand-in keeps
        feedback.toolbar.getToolbarNextTv().performClick();
        // Submission completes asynchronously, so the test polls until the activity is finishing
        // before it reads the latest toast.
        await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Text made only of spaces must count as empty: the matching toast appears and the
        // activity stays open.
        feedback.contentEdit.setText("   ");
        feedback.toolbar.getToolbarNextTv().performClick();
        await(() -> "内容不能为空哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, feedback.isFinishing());
    }
}
