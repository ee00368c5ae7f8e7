/*
 * Retrofit interface with one POST to message/list returning a list of NormalMessage beans decoded
 * from the response.
 */
package app.network.api;

import rx.Observable;
import com.norvidor.bean.NormalMessage;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {

    @POST("message/list")
    Observable<List<NormalMessage>> listMessages(@Body JSONObject params);
}
