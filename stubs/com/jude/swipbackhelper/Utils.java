// Stand-in for SwipeBackHelper's (com.jude:swipebackhelper) window helper, with the one member the
// app calls: whether the activity shows in night mode.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.res.Configuration;

public class Utils {

    public static boolean isDarkMode(Activity activity) {
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
