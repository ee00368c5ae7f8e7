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
import android.os.Looper;

import com.norvidor.bean.ImageData;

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

    private static ImageData image(int id) {
        ImageData data = new ImageData();
        data.setId(id);
        data.setWidth(300);
        data.setHeight(200);
        data.setBounds(new Rect(10, 100, 160, 200));
        return data;
    }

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
        ViewImageActivity.start(list, images, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<ViewImageActivity> controller =
                Robolectric.buildActivity(ViewImageActivity.class, intent).setup().visible();
        ViewImageActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", activity.viewIndex.getText().toString());

        // the zoom-in starts on the first frame drawn; Robolectric draws none by itself
        frame(activity);

        activity.onBackPressed();
        frame(activity);

        assertTrue(activity.isFinishing());
    }
}
