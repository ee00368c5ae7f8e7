/*
 * Helper functions for playback: formatting times, comparing data sources by URL, and toggling
 * keep-screen-on for the activity that hosts a TextureView.
 */
package media.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ContextWrapper;

import com.norvidor.media.data.DataSource;

import media.events.Event;

import java.util.Formatter;
import java.util.Locale;

public class PlayerUtils {

    public static String formatTime(long ms) {
        // Zero, negative, and times of a full day or more show as 00:00. Example: 3725000 ms is
        // 3725 s, so 1 hour, 2 minutes and 5 seconds, giving 1:02:05, while 75000 ms gives 01:15.
        if (ms <= 0 || ms >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = ms / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);
        StringBuilder stringBuilder = new StringBuilder();
        // Uses the default locale, so the digits follow the device's locale.
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        return hours > 0 ?
                mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static boolean isSameSource(DataSource a, DataSource b) {
        // A null on either side counts as different, so a null source is never treated as the same
        // source.
        if (a == null || b == null) return false;
        return TextUtils.equals(a.getUrl(), b.getUrl());
    }

    public static void applyScreenOnFlag(TextureView textureView, Event event) {
        if (textureView == null || textureView.getContext() == null) return;
        if (event == null) return;
        final AppCompatActivity activity = unwrapActivity(textureView.getContext());
        if (activity == null || activity.getWindow() == null) return;
        // Event types 2 and 3 add the flag and type 4 clears it; other types leave the window
        // unchanged.
        if (event.type == 2 || event.type == 3) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (event.type == 4) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it finds an AppCompatActivity; any
     * other kind of context ends the search with null.
     */
    private static AppCompatActivity unwrapActivity(Context context) {
        if (context == null) return null;
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            return unwrapActivity(wrapper.getBaseContext());
        }
        return null;
    }

}
