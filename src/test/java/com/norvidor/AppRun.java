/*
 * Launches to the main screen through StartTestSupport, waits for list rows in the home feed, then
 * prints the screen class and texts and saves a drawn bitmap. Not seeing rows is printed and is
 * not fatal, so the dump still happens, and only failing to reach MainActivity fails the run.
 */
package com.norvidor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvidor.ui.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs the app: the stand-in server, then the manifest's launcher activity through Splash to the
 * main screen. Prints the screen reached and its visible texts, and saves a screenshot to
 * target/app-run.png.
 *
 * mvn -B -o test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRun {

    /**
     * As a class rule, one server serves the whole class rather than being set up per test.
     */
    @ClassRule
    public static final TestSupport.Server server = TestSupport.process();

    @Test
    public void run() throws Exception {
        Activity main = StartTestSupport.launchToMain(null).get();
        try {
            TestSupport.await("home feed", () -> StartTestSupport.hasListRows(main.getWindow().getDecorView()));
        } catch (AssertionError e) {
            System.out.println("(" + e.getMessage() + ")");
        }
        View decor = main.getWindow().getDecorView();
        System.out.println("Screen: " + main.getClass().getName());
        System.out.println("Visible texts:");
        for (String text : StartTestSupport.visibleTexts(decor)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        // The qualifiers give a 360x640 dp screen at xxhdpi, three pixels per dp, and the bitmap
        // takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/app-run.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        // This check comes after the dump, so the screenshot and texts are saved even when the
        // splash led elsewhere.
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("did not reach the main screen");
        }
    }
}
