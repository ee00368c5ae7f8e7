/*
 * Static entry points for views over the PageSourceCache singleton: link a view to a parent's page
 * data, or read the page name or key stored for it.
 */
package app.albedor;

public final class PageSourceHelper {

    /**
     * 让pageView关联到以source为key的页面数据
     *
     * @param pageView 需要关联的view
     * @param source 父页面数据的key
     */
    public static void setSource(AnalyticPageView pageView, String source) {
        PageSourceCache.getInstance().putList(pageView, source);
    }

    /**
     * @param pageView 需要查询的view
     * @return 关联页面数据的pageName
     */
    public static String getPageName(AnalyticPageView pageView) {
        // For an unregistered view, getBean supplies a fallback bean, so this returns "other".
        PageSourceBean pageBean = PageSourceCache.getInstance().getBean(pageView);
        if (pageBean != null) {
            return pageBean.page;
        } else {
            return null;
        }
    }

    /**
     * @param pageView 需要查询的view
     * @return 关联页面数据的rootHashName
     */
    public static String getSource(AnalyticPageView pageView) {
        // After putBean or putList this is the view's own cache key; for an unregistered view the
        // fallback bean has none, so it is null.
        PageSourceBean pageBean = PageSourceCache.getInstance().getBean(pageView);
        if (pageBean != null) {
            return pageBean.rootHashName;
        } else {
            return null;
        }
    }
}
