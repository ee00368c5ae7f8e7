/*
 * Turns the chosen report reason into a reason code and sends a report for the current post. The
 * label maps to an index from 0 to 5 in menu order, and the index maps to the code string sent to
 * ReportApi. For example, the third label gives 2 and then "spamads".
 */
package com.norvidor.ui.detail;

import app.network.api.ReportApi;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

class ReportDialogListener implements OnMenuItemClickListener {
    final ActivityPostDetail activity;

    ReportDialogListener(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String value, int index) {
        int reportType_id = -1;
        // The match is on the label text, so these strings must equal those in showReportDialog.
        switch (value){
            case "政治敏感":
                reportType_id = 0;
                break;
            case "色情":
                reportType_id = 1;
                break;
            case "广告":
                reportType_id = 2;
                break;
            case "攻击谩骂":
                reportType_id = 3;
                break;
            case "诈骗":
                reportType_id = 4;
                break;
            case "其他":
                reportType_id = 5;
                break;
        }

        String reportType = "";
        switch (reportType_id) {
            case 0:
                reportType = "political";
                break;
            case 1:
                reportType = "eroticism" ;
                break;
            case 2:
                reportType = "spamads"  ;
                break;
            case 3:
                reportType = "attack" ;
                break;
            case 4:
                reportType = "swindle";
                break;
            case 5:
                reportType = "other";
                break;
        }

        // The response goes to ReportCallback, which shows a toast only when a value is emitted.
        new ReportApi().reportPost(activity.postId, reportType).subscribe(new ReportCallback(this));

    }
}
