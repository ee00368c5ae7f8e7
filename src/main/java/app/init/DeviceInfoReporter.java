package app.init;

import android.app.Application;
import android.util.Log;

import app.account.api.AccountRepository;
import app.push.PushHelper;

import rx.Subscriber;

/**
 * Starts push in the main process and reports each push token with its channel to the server
 * (account/device/save).
 */
public class DeviceInfoReporter {

    public static void report(Application application, boolean mainProcess) {
        if (!mainProcess) {
            return;
        }
        PushHelper.setLogger(new PushHelper.Logger() {
            @Override
            public void log(String channel, String token) {
                new AccountRepository().saveDevice(channel, token).subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w("DeviceInfoReporter", "device report failed: " + e);
                    }

                    @Override
                    public void onNext(Void v) {
                    }
                });
            }
        });
        PushHelper.init(application, DebugInitializer.isDebuggable(application));
    }
}
