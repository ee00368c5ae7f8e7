/*
 * Reports a post by posting its id and a report type to governance/report/post through
 * ReportService, on the io scheduler with results on the Android main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class ReportApi {

    private ReportService reportService = ApiClient.create(ReportService.class);

    public Observable<Void> reportPost(long postId, String reportType) {
        JSONObject params = new JSONObject();
        try {
            // The post id is sent under the key fromId, not postId.
            params.put("fromId", postId);
            params.put("reportType", reportType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return reportService.reportPost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
