/*
 * Holds one page's analytics data: the key it is cached under, where the page flow started, the
 * page's own name, and two maps of named AnalyticPage views. A new bean defaults page and from to
 * "other". The copy constructor builds new HashMaps holding the same entries, so adding to or
 * removing from one bean's maps leaves the other's alone.
 */
package app.albedor;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PageSourceBean {
    /**
     * 标识页面数据的key
     */
    public String rootHashName;
    /**
     * 从哪里开始的 页面流转
     */
    public String from;

    public Map<String, AnalyticPage> sourceViews;

    public String page;

    public Map<String, AnalyticPage> pageViews;

    /**
     * A null or empty source gives page "other"; rootHashName stays null until
     * PageSourceCache.putBean sets it.
     */
    public PageSourceBean(String source) {
        if (TextUtils.isEmpty(source)) {
            page = "other";
        } else {
            page = source;
        }
        from = "other";
        sourceViews = new HashMap<>();
        pageViews = new HashMap<>();
    }

    /**
     * Creates the map lazily, so pageViews is non-null after any call, even when maps is null;
     * entries with an existing key are replaced.
     */
    public void putPageViews(Map<String, AnalyticPage> maps) {
        if (pageViews == null) {
            pageViews = new HashMap<>();
        }
        if (maps == null) {
            return;
        }
        pageViews.putAll(maps);
    }

    public void putSourceViews(Map<String, AnalyticPage> maps) {
        if (sourceViews == null) {
            sourceViews = new HashMap<>();
        }
        if (maps == null) {
            return;
        }
        sourceViews.putAll(maps);
    }

    @Override
    public String toString() {
        return "PageSourceBean{" +
                "rootHashName='" + rootHashName + '\'' +
                ", from='" + from + '\'' +
                ", page='" + page + '\'' +
                '}';
    }

    /**
     * The String fields are shared references, and the maps are fresh HashMaps filled through
     * putPageViews and putSourceViews.
     */
    public PageSourceBean(PageSourceBean bean) {
        from = bean.from;
        putPageViews(bean.pageViews);
        page = bean.page;
        putSourceViews(bean.sourceViews);
        rootHashName = bean.rootHashName;
    }
}
