/*
 * Consumes the config stream from AppConfigManager.loadConfig. Each emitted bean is persisted and
 * made current before the caller is told, and errors are forwarded unchanged.
 */
package b.m.appconfig;

import android.preference.PreferenceManager;

import app.callback.Callback;
import app.core.common.context.AppContext;
import app.json.GsonHelper;

import com.norvidor.config.bean.AppConfigBean;

import rx.Subscriber;

final class ConfigCallback extends Subscriber<AppConfigBean> {

    final Callback callback;

    ConfigCallback(Callback callback){
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }

    @Override
    public void onNext(AppConfigBean appConfigBean) {
        // Persisting comes first so the AppConfigManager constructor, if it runs later, restores
        // this bean; apply writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())
                .edit().putString("app_config", GsonHelper.toJson(appConfigBean)).apply();
        AppConfigManager.config = appConfigBean;
        callback.onResult(true);
    }
}
