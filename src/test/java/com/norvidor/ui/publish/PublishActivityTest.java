/*
 * Robolectric tests of the publish screen, run signed in as the first test phone with storage
 * permissions granted before each test. The helpers write small solid-colour PNGs, answer the
 * topic picker's result with a fixed topic, and press a button on the latest dialog. One test
 * fills in text, topic, place and two images and publishes. It then reads the author's posts back
 * through the API and fetches each image URL over HTTP. The other test saves a draft on Back and
 * checks that a second screen restores it. It sends the draft from there through the dialog's
 * negative button and checks that a third screen starts empty.
 */
package com.norvidor.ui.publish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.core.common.context.AppContext;
import com.norvidor.TestSupport;
import app.network.api.PostApi;

import com.norvidor.R;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.PostBean;
import com.norvidor.bean.TopicBean;
import com.norvidor.location.bean.PoiBean;
import com.norvidor.ui.location.LocationSearchActivity;
import com.norvidor.ui.topic.TopicSelectListActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PublishActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(TestSupport.PHONE_1);

    @Before
    public void setUp() throws Exception {
        // Granting the permissions up front lets the add-image cell go straight to the picker
        // instead of waiting on a permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static File image(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A 64x48 image is enough for a decodable file, and the colour keeps the two picks
        // distinct.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static TopicBean topic() {
        TopicBean topic = new TopicBean();
        // Id 2 is the value that the published post's tid is later checked against.
        topic.setId(2);
        topic.setTitle("家的味道");
        return topic;
    }

    private static void chooseTopic(PublishActivity activity) {
        activity.topicLayout.performClick();
        // The topic list is started for a result, so the for-result record is needed;
        // receiveResult then routes the reply back by that intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TopicSelectListActivity.class.getName(), started.intent.getComponent().getClassName());
        // 10002 is passed as the result code, with the TopicBean under topic_info, as the reply
        // from the topic list.
        shadowOf(activity).receiveResult(started.intent, 10002, new Intent().putExtra("topic_info", topic()));
        // ButterKnife's debounce lets the next click through once the main looper has run
        shadowOf(getMainLooper()).idle();
    }

    private static void clickDialog(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Callers pass a DialogInterface button constant, and the latest dialog must be an
        // AlertDialog for the cast to hold.
        dialog.getButton(which).performClick();
        // Idling lets work posted by the click run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Text, topic, place and two picked images: the images land in the object store and the post
     * appears in the author's feed with them.
     */
    @Test
    public void publishesTextTopicPlaceAndTwoImages() throws Exception {
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        activity.contentEdit.setText("楼下新开的面馆");
        chooseTopic(activity);
        assertEquals("家的味道", activity.selectTopicTextView.getText().toString());

        activity.locationLayout.performClick();
        ShadowActivity.IntentForResult place = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LocationSearchActivity.class.getName(), place.intent.getComponent().getClassName());
        PoiBean poi = new PoiBean();
        poi.setId("B0001");
        poi.setName("南锣鼓巷");
        poi.setFullName("北京市 · 南锣鼓巷");
        // 10011 is passed as the result code with the POI under poi. The label then shows the
        // POI's full name, while the published post is later expected to carry the short name.
        shadowOf(activity).receiveResult(place.intent, 10011, new Intent().putExtra("poi", poi));
        assertEquals("北京市 · 南锣鼓巷", activity.locationTextView.getText().toString());

        // The add cell asks for the storage permission, then opens the picker for up to nine.
        activity.getParentListener().onEvent("publish_image_click_add", "");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the check against 9.
        assertEquals(9, picker.intent.getIntExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 0));
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : new File[]{image("red.png", Color.RED), image("blue.png", Color.BLUE)}) {
            paths.add(file.getAbsolutePath());
            uris.add(Uri.fromFile(file));
        }
        // Both the path list and the Uri list are supplied, filling the picker's two result
        // extras.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris));
        // Both picks must be in the grid before publishing.
        assertEquals(2, activity.multiImagePublishView.getImageDataList().size());

        activity.toolbar.getToolbarNextTv().performClick();
        // Waits for the screen to finish before the author's posts are read back.
        TestSupport.await(activity::isFinishing);

        AtomicReference<List<PostBean>> mine = new AtomicReference<>();
        new PostApi().listUserPublishedPosts(1, 0).subscribe(mine::set);
        TestSupport.await(() -> mine.get() != null);
        // The first entry of the returned list is taken to be the post just published.
        PostBean post = mine.get().get(0);
        assertEquals("楼下新开的面馆", post.getContent());
        assertEquals(2, post.getTid());
        assertEquals("南锣鼓巷", post.getFormatAddress());
        assertEquals(2, post.getImgs().size());
        OkHttpClient http = new OkHttpClient();
        for (ImageData image : post.getImgs()) {
            assertTrue(image.getUrl(), image.getUrl().startsWith("http://127.0.0.1:18080/files/"));
            // try-with-resources closes each response; a 200 with a non-empty body shows that the
            // upload stored real bytes.
            try (Response response = http.newCall(new Request.Builder().url(image.getUrl()).build()).execute()) {
                assertEquals(200, response.code());
                assertTrue(response.body().bytes().length > 0);
            }
        }
    }

    /**
     * The system Back key offers the draft; a saved draft comes back on the next visit, and one
     * published with 静默上传 is gone afterwards.
     */
    @Test
    public void keepsAndRestoresTheDraft() throws Exception {
        PublishActivity first = Robolectric.buildActivity(PublishActivity.class).setup().get();
        first.contentEdit.setText("还没写完的草稿");
        chooseTopic(first);
        // onBackPressed is the system Back path that brings up the draft dialog, and its positive
        // button keeps the draft.
        first.onBackPressed();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());

        PublishActivity second = Robolectric.buildActivity(PublishActivity.class).setup().get();
        // A fresh activity restores both the text and the topic from the saved draft.
        assertEquals("还没写完的草稿", second.contentEdit.getText().toString());
        assertEquals("家的味道", second.selectTopicTextView.getText().toString());
        second.toolbar.getToolbarNextTv().performClick();
        // After the negative choice the screen finishes; the third screen then shows that the
        // draft was not kept.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(second.isFinishing());

        PublishActivity third = Robolectric.buildActivity(PublishActivity.class).setup().get();
        assertEquals("", third.contentEdit.getText().toString());
        // The topic label is only required to be non-null here, not empty.
        assertNotNull(third.selectTopicTextView.getText());
    }
}
