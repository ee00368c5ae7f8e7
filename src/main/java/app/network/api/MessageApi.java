/*
 * Pages through messages by posting a lastId cursor to message/list via MessageService, with the
 * call on the io scheduler and results delivered on the Android main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.norvidor.bean.NormalMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class MessageApi {

    private MessageService messageService = ApiClient.create(MessageService.class);

    public Observable<List<NormalMessage>> listMessages(long lastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("lastId", lastId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return messageService.listMessages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
