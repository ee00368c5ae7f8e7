/*
 * Implements k with platform UI. a shows message as a short Toast and ignores its other arguments.
 * b builds and shows an AlertDialog from the given configuration object, or returns null for a
 * null one.
 */
package b.n.a.a.a.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import b.n.a.a.a.b.k;

public class d_2 implements k {

  @Override
  public void a(int type, Context context, b.n.a.a.a.c.c_2 hints, String message,
                Drawable drawable, int flag) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public Dialog b(b.n.a.a.a.e.d_2 builder) {
      return a(builder);
  }

  private static Dialog a(b.n.a.a.a.e.d_2 builder) {
    if (builder == null) {
      return null;
    }
    // Fields a, b_4, c, d and e give the context, title, message and positive and negative labels;
    // f sets outside-touch cancelling below.
    AlertDialog.Builder builder1 = new AlertDialog.Builder(builder.a)
        .setTitle(builder.b_4)
        .setMessage(builder.c)
        .setPositiveButton(builder.d, new b_2(builder))
        .setNegativeButton(builder.e, new a_2(builder));
    AlertDialog dialog = builder1.show();
    dialog.setCanceledOnTouchOutside(builder.f);
    dialog.setOnCancelListener(new c_2(builder));
    if (builder.g != null) {
      dialog.setIcon(builder.g);
    }
    return dialog;
  }
}
