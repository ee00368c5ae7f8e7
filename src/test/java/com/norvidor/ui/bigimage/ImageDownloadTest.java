/*
 * Drives the big-image viewer from the main screen through saving one image: it opens the viewer
 * on a PNG the stub server serves, long-presses the image, picks the first entry of each list
 * dialog, grants storage permission through AndPermission's bridge activity, and expects the
 * download folder to hold one file with exactly the served bytes. NATIVE graphics mode gives real
 * bitmaps for decoding and drawing. The class rule resets statics and starts the server before the
 * application exists, and idle lets background threads work between looper runs.
 */
package com.norvidor.ui.bigimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvidor.StartTestSupport;
import com.norvidor.TestSupport;
import com.norvidor.bean.ImageData;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import b.m.f.storage.StorageDirs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDownloadTest {

    /**
     * Host and port are those of the test server started by the class rule; the 64x48 in the path
     * matches the size given to the image data.
     */
    private static final String IMAGE_URL = "http://127.0.0.1:18080/img/64x48/ff0000.png";

    @ClassRule
    public static final TestSupport.Server server = TestSupport.process();

    /**
     * One round runs the main looper and then sleeps 20 ms, so idle(100) is five rounds and
     * anything under 20 ms runs none; the sleep lets network and decoding threads move on.
     */
    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void longPressDownloadAsksForStorageAndWritesTheServedImageIntoTheDownloadFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartTestSupport.launchToMain(null).get();

        ImageData image = new ImageData();
        // The id is the "5_" prefix the saved file's name is checked for at the end.
        image.setId(5);
        image.setFmt("png");
        image.setWidth(64);
        image.setHeight(48);
        // Both origins point at the same URL, so whichever one the viewer loads, the same bytes
        // are served.
        image.setWebpOrigin(IMAGE_URL);
        image.setJpgOrigin(IMAGE_URL);
        ArrayList<ImageData> images = new ArrayList<>();
        images.add(image);

        ViewImageActivity.start(main, images, 0);
        // Under Robolectric start only records the intent; the viewer is built from it and made
        // visible so its views get laid out.
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        idle(100);

        LongImagePreviewFragment page = (LongImagePreviewFragment) viewer.pagerAdapter.getFragment(0);
        // a press held on the loaded image (the subsampling view reports it after 600 ms)
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) page.bigImageView.getChildAt(0);
        // Up to 150 rounds of one draw plus idle(20), about three seconds besides drawing time.
        for (int i = 0; i < 150 && !imageView.isReady(); i++) {
            // the view gets ready while drawing; Robolectric draws no frames by itself
            viewer.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
            idle(20);
        }
        long now = SystemClock.uptimeMillis();
        imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Advancing the looper clock by 700 ms passes the view's 600 ms long-press delay before
        // the up event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 100, 100, 0));
        idle(100);
        // the download menu (main's intro dialog may be up too)
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs with a list view are menus; the loop skips others, such as an intro
            // dialog, and clicks item 0 of each menu.
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
                ((AlertDialog) dialog).getListView().performItemClick(null, 0, 0);
            }
        }

        // AndPermission asks from its bridge activity; the user allows
        Intent[] asked = new Intent[1];
        // The assignment inside the condition keeps each intent taken; non-bridge activities
        // started meanwhile are consumed and the polling goes on.
        TestSupport.await("permission request", () -> (asked[0] = shadowOf(app).getNextStartedActivity()) != null
                && BridgeActivity.class.getName().equals(asked[0].getComponent().getClassName()));
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, asked[0]).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // An int array starts all zeros, which is PERMISSION_GRANTED for each requested
        // permission, matching the grants just given.
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);

        byte[] served;
        // The bytes are fetched straight from the server to compare against the saved file.
        try (InputStream in = new URL(IMAGE_URL).openStream()) {
            served = in.readAllBytes();
        }
        File folder = new File(StorageDirs.getInstance().getDownloadPath());
        // Requiring the full served length keeps a partly written file from matching too early.
        java.io.FileFilter saved = f -> f.getName().startsWith("5_") && f.getName().endsWith(".png")
                && f.length() == served.length;
        // Up to 250 rounds of idle(20), about five seconds, for the write to finish.
        for (int i = 0; i < 250 && folder.listFiles(saved).length == 0; i++) {
            idle(20);
        }
        File[] files = folder.listFiles(saved);
        assertEquals(1, files.length);
        assertArrayEquals(served, Files.readAllBytes(files[0].toPath()));
    }
}
