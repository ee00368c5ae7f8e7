/*
 * Handles cancelling of the AlertDialog built in d_2, including outside touches when enabled. It
 * calls c(dialog) on the configuration's h when that is non-null.
 */
package b.n.a.a.a.a;

import android.content.DialogInterface;

final class c_2 implements DialogInterface.OnCancelListener {

  final b.n.a.a.a.e.d_2 a;

  c_2(b.n.a.a.a.e.d_2 dialog) {
    this.a = dialog;
  }

  @Override public void onCancel(DialogInterface dialog) {
    b.n.a.a.a.e.d_2.b_2 listener = this.a.h;
    if (listener != null) {
      listener.c(dialog);
    }
  }
}
