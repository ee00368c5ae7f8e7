package app.network.api;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface ReportService {

    /**
     * The body holds fromId and reportType, as built in ReportApi.reportPost.
     */
    @l("governance/report/post")
    h.i<Void> reportPost(@a_2 JSONObject params);

}
