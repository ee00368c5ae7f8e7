/*
 * Copies a page-source key from a source page onto a child that implements AnalyticPageView, so
 * the child can later look up that page's data. Neither method writes an empty value over the
 * child's current source. A child that is only an AnalyticPage is logged and left unchanged.
 */
package app.albedor;

import android.text.TextUtils;
import android.util.Log;

public class AnalyticUtils {
    /**
     * 如果sourceBean的页面数据有rootHashName，则设置为subPageView的source
     *
     * @param sourceBean 数据来源
     * @param subPageView 使用数据的View
     */
    public static void applySource(AnalyticPageSource sourceBean, AnalyticPage subPageView) {

        if (subPageView instanceof AnalyticPageView) {
            PageSourceBean pageBean = sourceBean.getPageSource();
            // Skips when the bean or its key is missing or empty, so the child keeps whatever
            // source it had before.
            if (pageBean != null && !TextUtils.isEmpty(pageBean.rootHashName)) {
                ((AnalyticPageView) subPageView).setSource(pageBean.rootHashName);
            }
        } else {
            Log.e("AnalyticUtils", "! subPageView instanceof IAnalyticPageView");
        }
    }

    /**
     * 如果sourceBean的source不为空，则设置为subPageView的source
     *
     * @param sourceBean 数据来源
     * @param subPageView 使用数据的View
     */
    public static void applyPageName(AnalyticPageView sourceBean, AnalyticPage subPageView) {

        // Copies sourceBean's own source string; when that is empty, the child keeps its current
        // source.
        if (subPageView instanceof AnalyticPageView) {
            if (!TextUtils.isEmpty(sourceBean.getSource())) {
                ((AnalyticPageView) subPageView).setSource(sourceBean.getSource());
            }
        } else {
            Log.e("AnalyticUtils", "! subPageView instanceof IAnalyticPageView");
        }
    }
}
