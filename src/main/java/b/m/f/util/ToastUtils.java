/*
 * Shows short toasts from any thread. On the main thread it shows them directly; elsewhere it
 * posts a ToastTask through MainThreadPoster, since Toast.makeText needs a looper thread.
 */
package b.m.f.util;

import android.os.Looper;
import android.widget.Toast;

import app.core.common.context.AppContext;

import app.image2.MainThreadPoster;

public class ToastUtils {


    public static void showToast(String msg){
        if (isMainThread()) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MainThreadPoster.getInstance().post(new ToastTask(msg));
        }
    }

    public static boolean isMainThread(){
        // Only the main thread has the main looper as its own; a background thread without a
        // looper gets null here, which also compares unequal.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
