package b.m.f.util;

import android.os.Looper;
import android.widget.Toast;

import app.core.common.context.AppContext;

import com.norvidor.common.eventbus.EventBus2;

public class ToastUtils {


    public static void showToast(String msg){
        if (isMainThread()) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            EventBus2.getInstance().post(new ToastTask(msg));
        }
    }

    public static boolean isMainThread(){
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
