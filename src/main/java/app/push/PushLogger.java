/*
 * Logs push SDK debug lines to Logcat at info level.
 */
package app.push;

import android.util.Log;

import com.igexin.sdk.IUserLoggerInterface;

final class PushLogger implements IUserLoggerInterface {
    @Override
    public void log(String s) {
        Log.i("PUSH_LOG", s);
    }
}
