/*
 * Requests runtime permissions and reports the outcome to a stored t callback. On API 23 and
 * above, the first a stores the callback and asks the activity with request code 1. The third a
 * then reads only the first grant result, whatever the request code: denied calls a(permission)
 * and granted calls a(). Below API 23, the callback's a() runs at once.
 */
package b.n.a.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import b.n.a.a.a.b.h_2;
import b.n.a.a.a.b.t;

public class e_2 implements h_2 {
  private t a;

  @Override public void a(Activity activity, String[] permissions, t callback) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      this.a = callback;
      activity.requestPermissions(permissions, 1);
    } else {
      if (callback != null) {
        callback.a();
      }
    }
  }

  @Override public boolean a(Context context, String permission) {
    return context != null
        && androidx.core.content.b_2.a(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void a(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    if (grantResults.length > 0 && a != null) {
      if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
        a.a(permissions[0]);
      } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        a.a();
      }
    }
  }
}
