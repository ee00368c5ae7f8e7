/*
 * Handles the negative button of the AlertDialog built in d_2. It calls a(dialog) on the
 * configuration's h when that is non-null.
 */
package b.n.a.a.a.a;

import android.content.DialogInterface;

final class a_2 implements DialogInterface.OnClickListener {

  final b.n.a.a.a.e.d_2 a;

  a_2(b.n.a.a.a.e.d_2 dialog) {
    this.a = dialog;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    b.n.a.a.a.e.d_2.b_2 listener = this.a.h;
    if (listener != null) {
      listener.a(dialog);
    }
  }
}
