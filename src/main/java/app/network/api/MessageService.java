package app.network.api;

import com.norvidor.bean.NormalMessage;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface MessageService {

    /**
     * The body holds only lastId, as built in MessageApi.listMessages.
     */
    @l("message/list")
    h.i<List<NormalMessage>> listMessages(@a_2 JSONObject params);
}
