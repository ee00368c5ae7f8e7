package app.albedor;

/**
 * 页面埋点的标记接口
 */
public interface AnalyticPage {
}
