/*
 * Shows a short toast with a fixed message; ToastUtils posts it when called off the main thread.
 */
package b.m.f.util;

import android.widget.Toast;

import app.core.common.context.AppContext;

final class ToastTask implements Runnable{

    final String message;

    ToastTask(String msg){
        message = msg;
    }

    @Override
    public void run() {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
