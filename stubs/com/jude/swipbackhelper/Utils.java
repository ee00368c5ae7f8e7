// Stand-in for SwipeBackHelper's (com.jude:swipebackhelper) window helpers, with the members the
// app calls: the night-mode check and the switch to a translucent window.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

public class Utils {

    public interface PageTranslucentListener {
        void onPageTranslucent();
    }

    public static boolean isDarkMode(Activity activity) {
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void convertActivityToTranslucent(Activity activity, PageTranslucentListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
        if (listener != null) {
            listener.onPageTranslucent();
        }
    }
}
