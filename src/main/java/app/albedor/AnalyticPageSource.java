package app.albedor;

/**
 * 为页面参数埋点提供源头，
 * {@link AnalyticPageView}传递从源头收集到的参数信息
 */
public interface AnalyticPageSource extends AnalyticPage {

    /**
     * @return 页面来源
     */
    PageSourceBean getPageSource();

    /**
     * Page name for tracking; PageSourceBean stores "other" for an empty name.
     */
    String getPageName();
}
