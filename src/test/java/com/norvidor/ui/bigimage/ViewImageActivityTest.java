/*
 * Robolectric tests for the full-screen image viewer. A plain Activity calls
 * ViewImageActivity.start with a list of ImageData and a start index, and the test reads the
 * intent that call records from the shadow. It builds the viewer from that intent, then checks the
 * pager position, the counter, the opaque background after the entry zoom, finishing on back, and
 * the double-tap zoom. Robolectric draws no frames by itself, so every animation and image load
 * here moves forward only through frame().
 */
package com.norvidor.ui.bigimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.norvidor.bean.ImageData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import com.norvidor.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ViewImageActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.server();

    /**
     * Every item gets the same 300×200 size and the same 150×100 rectangle at (10, 100); only the
     * id differs. So the first test checks which position opens, not what each page shows.
     */
    private static ImageData image(int id) {
        ImageData data = new ImageData();
        data.setId(id);
        data.setWidth(300);
        data.setHeight(200);
        data.setBounds(new Rect(10, 100, 160, 200));
        return data;
    }

    /**
     * Draws the whole window once into a 1080×1920 offscreen bitmap, then advances the main looper
     * by 500 ms so callbacks and animators due in that window run. One call is one drawn frame
     * plus half a second of simulated time.
     */
    private static void frame(Activity activity) {
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void opensAtTheTappedImageAndClosesOnBack() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.initImages();
        ArrayList<ImageData> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            images.add(image(i));
        }

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Start index 1 of three items should open the second page, with the counter showing index
        // + 1 over the count, "2/3".
        ViewImageActivity.start(list, images, 1);
        // The shadow records the intent instead of launching anything; building the viewer from it
        // hands over the same extras start() put in.
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<ViewImageActivity> controller =
                Robolectric.buildActivity(ViewImageActivity.class, intent).setup().visible();
        ViewImageActivity activity = controller.get();
        // Lets posted work such as the pager's setup run before the assertions read the pager.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", activity.viewIndex.getText().toString());

        // the zoom-in starts on the first frame drawn; Robolectric draws none by itself
        frame(activity);
        // and ends on an opaque background, so the white counter reads on any screen
        LongImagePreviewFragment page = (LongImagePreviewFragment) activity.pagerAdapter.getFragment(1);
        // An alpha of 255 is fully opaque, so the entry zoom has finished its fade of the drag
        // layout's background.
        assertEquals(255, ((ColorDrawable) page.mDragZoomLayout.getBackground()).getAlpha());

        activity.onBackPressed();
        // The exit runs over drawn frames like the entry, so a frame is needed before the activity
        // reports finishing.
        frame(activity);

        assertTrue(activity.isFinishing());
    }

    /** A double tap on a tall image narrower than the view zooms it to the view's width. */
    @Test
    public void doubleTapZoomsATallNarrowImageToTheWidth() throws Exception {
        TestSupport.initImages();
        ImageData tall = image(7);
        // 40 pixels wide and 800 tall: much narrower than any view, and 20 times taller than wide.
        tall.setWidth(40);
        tall.setHeight(800);
        tall.setWebpOrigin("http://127.0.0.1:18080/img/40x800/e57373.png");
        ArrayList<ImageData> images = new ArrayList<>();
        images.add(tall);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ViewImageActivity.start(list, images, 0);
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        LongImagePreviewFragment page = (LongImagePreviewFragment) activity.pagerAdapter.getFragment(0);
        // The cast assumes the page's big-image container holds the SubsamplingScaleImageView as
        // its first child.
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) page.bigImageView.getChildAt(0);
        // The image decodes off the main thread, so the loop mixes drawn frames with 20 ms of real
        // sleep. It stops once the view is ready or after 150 rounds, about 3 s of real time.
        for (int i = 0; i < 150 && !imageView.isReady(); i++) {
            frame(activity);
            Thread.sleep(20);
        }

        long now = SystemClock.uptimeMillis();
        // Down at 0, up at 50, down at 150, up at 200 ms, all at (100, 200). The second down comes
        // 100 ms after the first up, inside the platform's double-tap timeout, so the pair reads
        // as a double tap.
        int[] times = {0, 50, 150, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + times[i], actions[i], 100, 200, 0));
        }
        // the zoom runs over the frames drawn in the next half second
        for (int i = 0; i < 40; i++) {
            frame(activity);
            Thread.sleep(20);
        }
        // The displayed width is the scale times the source width, allowed to differ from the view
        // width by one pixel. A 1080-pixel-wide view, for example, needs scale 27 for the 40-pixel
        // source.
        assertEquals(imageView.getWidth(), imageView.getScale() * imageView.getSWidth(), 1f);
    }
}
