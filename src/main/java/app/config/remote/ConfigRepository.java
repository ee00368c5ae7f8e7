package app.config.remote;

import com.brarolix.dialog.bean.IntroDialogBean;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.config.bean.VersionUpdateDescription;

import org.json.JSONObject;

import java.util.List;

import app.network.api2.ApiClient;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Remote config calls: app config, intro dialogs and version updates.
 */
public class ConfigRepository {

    private ConfigService configService = ApiClient.create(ConfigService.class);

    public Observable<AppConfigBean> getAppConfig() {
        return configService.getAppConfig(new JSONObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<IntroDialogBean>> getIntroDialogs(JSONObject params) {
        return configService.getIntroDialogs(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * params carries "package" and "version" of the running app.
     */
    public Observable<List<VersionUpdateDescription>> getVersionUpdates(JSONObject params) {
        return configService.getVersionUpdates(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
