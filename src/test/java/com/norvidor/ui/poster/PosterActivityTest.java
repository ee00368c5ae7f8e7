/*
 * Robolectric tests of the poster screen. Each test makes the share SDK see its target app as
 * installed and opens the poster for a post through the screen's start intent. It then taps
 * generate and inspects the share intent that follows once the activity finishes. The first test
 * uses a post with one image whose file URL cannot load, and checks that the shared file has the
 * captured content container's width. The second fetches a post without images from the server and
 * renders with native graphics. It then compares a pixel on screen and one in the shared file
 * against the server's background images under the poster's white veil.
 */
package com.norvidor.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.norvidor.R;
import com.norvidor.TestSupport;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.PostBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.network.api.PostApi;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    /** WeChat as the SDK recognises it: its package with the signature the SDK checks for */
    private static void installWeChat(Application app) throws Exception {
        // Reflection reads the signature constant from the SDK class itself, so the fake package
        // carries exactly the value the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Installing the info into the shadow package manager makes lookups for that package name
        // return it with this signature.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void capturesThePosterToAFileAndSharesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PostBean post = new PostBean();
        post.setContent("poster text");
        MemberBean member = new MemberBean();
        member.setUserName("author");
        post.setMember(member);
        ImageData image = new ImageData();
        image.setWidth(300);
        image.setHeight(200);
        // This file URL does not exist, so the poster still has to be captured with its cover
        // image never loaded.
        image.setWebp540("file:///nonexistent/cover.webp");
        post.setImgs(Collections.singletonList(image));

        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records a launch from the card activity; the recorded intent is then used to
        // build the poster activity itself.
        PosterActivity.start(card, post);
        // visible attaches the window so that views are laid out and measured sizes, such as the
        // container width, are real.
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().visible().get();

        poster.generatePost.performClick();
        TestSupport.await(poster::isFinishing);
        assertTrue(poster.isFinishing());

        Intent share = shadowOf(app).getNextStartedActivity();
        assertNotNull(share);
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The share SDK places the saved image's file path in this extra of the intent it starts.
        String path = share.getStringExtra("_wximageobject_imagePath");
        assertNotNull(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        assertTrue(new File(path).length() > 0);
        // The saved image has the container's pixel width, so the capture is not scaled
        // horizontally.
        assertEquals(poster.realContentContainer.getWidth(), bounds.outWidth);
    }

    /**
     * Native graphics mode makes drawing the decor view produce real pixels, which the colour
     * checks below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postWithoutPicturesGetsABackgroundTheStandInServes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PostBean[] video = new PostBean[1];
        // The fetched post must have no images, as asserted below, so the poster takes its path
        // for posts without pictures.
        new PostApi().getPost(104).subscribe(p -> video[0] = p);
        TestSupport.await(() -> video[0] != null);
        assertTrue(video[0].getImgs().isEmpty());

        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        PosterActivity.start(card, video[0]);
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().visible().get();
        // Polls until the cover's drawee hierarchy reports an image; the background label names
        // the wait in failure output.
        TestSupport.await("background", () -> poster.cover.getHierarchy().hasImage());
        // two frames of the screen a second apart: the covers fade in from the first
        View screen = poster.getWindow().getDecorView();
        // One bitmap is reused: the second draw, after one second of main-looper time, overwrites
        // the first, and only that later frame is checked.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(frame));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(frame));
        int[] at = new int[2];
        poster.contentContainer.getLocationInWindow(at);
        // Samples 4 px inside the content container's top-left corner, using window coordinates
        // from getLocationInWindow, which match the decor-view bitmap.
        assertTrue(isServedBackground(frame.getPixel(at[0] + 4, at[1] + 4)));

        poster.generatePost.performClick();
        TestSupport.await(poster::isFinishing);
        String path = shadowOf(app).getNextStartedActivity().getStringExtra("_wximageobject_imagePath");
        // The shared file is the captured container, so its own (4, 4) pixel should show the same
        // veiled background.
        assertTrue(isServedBackground(BitmapFactory.decodeFile(path).getPixel(4, 4)));
    }

    /** One of the stand-in's twelve backgrounds under the poster's white veil (#20ffffff). */
    private static boolean isServedBackground(int pixel) throws Exception {
        // The base URL comes from a string resource, and each name zero-pads n to five digits; for
        // example, n = 3 gives background00003.jpeg.
        String base = RuntimeEnvironment.getApplication().getString(R.string.poster_background_base);
        for (int n = 1; n <= 12; n++) {
            // Only the top-left pixel of each served image is read and compared.
            int served = ImageIO.read(new URL(base + String.format("background%05d.jpeg", n))).getRGB(0, 0);
            boolean same = true;
            for (int shift = 0; shift <= 16; shift += 8) {
                // Each channel is blended with white at alpha 0x20 as c·(1 − 32/255) + 32; a
                // channel of 0 becomes 32, and 255 stays 255. The shifts 0, 8 and 16 cover blue,
                // green and red, and alpha is ignored.
                double veiled = ((served >> shift) & 0xff) * (1 - 0x20 / 255.0) + 0x20;
                // Each channel may differ from the veiled value by at most 6, which absorbs small
                // rounding differences; all three channels must pass.
                same &= Math.abs(((pixel >> shift) & 0xff) - veiled) <= 6;
            }
            if (same) {
                return true;
            }
        }
        return false;
    }
}
