/*
 * Caches display metrics in static fields. init must run first, because until then density and
 * both side lengths are zero and dp2px returns 0. Densities come from getMetrics, while the side
 * lengths come from getRealMetrics on API 17 and later, which include system bars.
 */
package b.m.f.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {

    private static float density;
    private static float scaledDensity;
    private static int shortSide;
    /**
     * The same DisplayMetrics object is filled twice, so density and scaledDensity are read before
     * the second fill overwrites it.
     */
    public static void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        Display display=windowManager.getDefaultDisplay();
        if (Build.VERSION.SDK_INT>=17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        int w=dm.widthPixels;
        int h=dm.heightPixels;
        // Ordering by size makes the values independent of rotation: a 1080x2400 display gives
        // shortSide 1080 and longSide 2400 in either orientation.
        if (w>=h) {
            shortSide=h;
            longSide=w;
        } else {
            shortSide=w;
            longSide=h;
        }
    }

    public static int getShortSide() {
        return shortSide;
    }

    /**
     * Reads the platform's status_bar_height dimension. If it is not found, it falls back to 20dp
     * rounded up, e.g. 60 px at density 3.0.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        int dip = 20;
        int statusBarHeight = (int) Math.ceil(dip * context.getResources().getDisplayMetrics().density);
        return statusBarHeight;
    }

    /**
     * Rounds to nearest: at density 2.75, 10dp gives 27.5, which Math.round turns into 28.
     */
    public static int dp2px(float dp) {
        return Math.round(density * dp);
    }

    public static int getLongSide() {
        return longSide;
    }

    private static int longSide;

}
