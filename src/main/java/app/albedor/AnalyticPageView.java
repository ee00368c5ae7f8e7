package app.albedor;

/**
 * Receives its parent's source key through AnalyticUtils or PageSourceHelper.
 */
public interface AnalyticPageView extends AnalyticPage {

    /**
     * @return 上级页面参数
     */
    String getSource();

    /**
     * @param source 上级页面参数
     */
    void setSource(String source);

    /**
     * @return 当前页面的PageName
     */
    String getPageName();

}
