package app.config.remote;

import com.brarolix.dialog.bean.IntroDialogBean;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.config.bean.VersionUpdateDescription;

import org.json.JSONObject;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface ConfigService {

    @POST("config/getAppConfig")
    Observable<AppConfigBean> getAppConfig(@Body JSONObject params);

    @POST("config/getIntroDialogs")
    Observable<List<IntroDialogBean>> getIntroDialogs(@Body JSONObject params);

    @POST("config/getVersionUpdates")
    Observable<List<VersionUpdateDescription>> getVersionUpdates(@Body JSONObject params);
}
