/*
 * Keeps process-wide page data in two static maps: one from a view's key to its PageSourceBean,
 * and one from a parent key to the keys of child views linked to it. Pages register through
 * putBean, and children register through putList, which stores a copy of the parent's bean and
 * records the child key under the parent's key. remove deletes a view's bean together with those
 * of its linked children. Lookups never return null for a non-empty key, because a missing entry
 * yields a new, unstored "other" bean.
 */
package app.albedor;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PageSourceCache {
    /**
     * key : keyOf(pageView)
     * value : PageSourceBean
     */
    public static Map<String, PageSourceBean> pageBeans;

    /**
     * key : source
     * values : 关联到该source的pageView的key
     */
    public static Map<String, Set<String>> sourceKeys;

    /**
     * Volatile so that getInstance's double-checked locking publishes a fully constructed
     * instance.
     */
    static volatile PageSourceCache instance;

    private boolean debug;

    /**
     * Assigns the static maps, so pageBeans and sourceKeys are null until getInstance has run
     * once.
     */
    private PageSourceCache() {
        pageBeans = new HashMap<>();
        sourceKeys = new HashMap<>();
    }

    public static PageSourceCache getInstance() {
        if (instance == null) {
            synchronized (PageSourceCache.class) {
                if (instance == null) {
                    instance = new PageSourceCache();
                }
            }
        }
        return instance;
    }


    /**
     * An unregistered view gets a new "other" bean, so callers always receive a non-null bean.
     */
    public PageSourceBean getBean(AnalyticPage pageView) {
        String exchange = keyOf(pageView);
        PageSourceBean bean = pageBeans.get(exchange);
        return fallbackBean(bean);
    }

    /**
     * Children go first: every key that putList recorded under this view's key loses its bean,
     * then the set is dropped, then the view's own bean. Example: putList(F, keyOf(A)) followed by
     * remove(A) deletes the beans of both F and A.
     */
    public void remove(AnalyticPage pageView) {
        String exchange = keyOf(pageView);
        //优先找到出关联的key，然后删除相关数据
        Set<String> keys = sourceKeys.get(exchange);
        if (keys != null && !keys.isEmpty()) {
            for (String key : keys) {
                PageSourceBean bean = pageBeans.remove(key);
                if (debug && bean != null) {
                    Log.d("PageSourceCache", "delete: " + key + "   " + bean.toString());
                }
            }
            sourceKeys.remove(exchange);
        }
        PageSourceBean bean = pageBeans.remove(exchange);
        if (debug && bean != null) {
            Log.d("PageSourceCache", "delete: " + exchange + "   " + bean.toString());

        }
    }

    /**
     * 将pageView关联到以source为key的页面数据
     */
    public void putList(AnalyticPage pageView, String source) {

        // getBeanByKey returns null only for a null or empty source; an unknown source gives a
        // fallback bean, so the child still gets a copy with page "other".
        PageSourceBean bean = getBeanByKey(source);
        if (bean == null) {
            if (debug) {
                Log.e("PageSourceCache", "put list error: " + source + "   " + keyOf(pageView));
            }
            return;
        }
        // Writes into the cached parent bean itself, or into the unstored fallback.
        bean.rootHashName = source;
        // Stores a copy under the view's key. putBean also sets the copy's rootHashName to that
        // key.
        putBean(pageView, new PageSourceBean(bean));
        String key = keyOf(pageView);
        //再打到list里面去
        Set<String> keys = sourceKeys.get(source);
        if (keys == null) {
            keys = new HashSet<>();
            sourceKeys.put(source, keys);
        }
        keys.add(key);
        if (debug) {
            Log.d("PageSourceCache", "put list: " + keyOf(pageView) + "   " + source + "   " + pageView.hashCode());
        }
    }


    /**
     * A second call for the same view replaces its earlier bean.
     */
    public void putBean(AnalyticPage pageView, PageSourceBean bean) {
        String exchange = keyOf(pageView);
        if (bean == null) {
            if (debug) {
                Log.e("PageSourceCache", "put error: " + exchange);
            }
            return;
        }

        // Overwrites rootHashName with the view's own key, for example "app.Foo_12345", so
        // getSource on that view returns the key its bean is cached under.
        bean.rootHashName = exchange;
        pageBeans.put(exchange, bean);
        if (debug) {
            String str = "put: " + exchange + "   " + bean.toString() + "   " + pageView.hashCode();
            if (!TextUtils.isEmpty(bean.from) && !bean.from.equals("other") && !TextUtils.isEmpty(bean.page)) {
                Log.d("PageSourceCache", str);
            } else {
                Log.d("PageSourceCache", str);
            }
        }
    }

    /**
     * A null or empty key returns null; any other key returns the stored bean or a new "other"
     * bean.
     */
    public PageSourceBean getBeanByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        PageSourceBean bean = pageBeans.get(key);

        return fallbackBean(bean);
    }


    private PageSourceBean fallbackBean(PageSourceBean pageSourceBean) {
        if (debug && pageSourceBean != null) {
            Log.d("PageSourceCache", "get:    " + pageSourceBean.toString());

        }
        if (pageSourceBean == null) {
            pageSourceBean = new PageSourceBean("other");
        }

        return pageSourceBean;
    }

    /**
     * 通过hashcode，将其作为出关联的key
     */
    public static String keyOf(AnalyticPage pageView) {
        // The key joins the class name and hashCode(), so two views with the same class and
        // hashCode share one entry. A null view gives an empty key, which getBeanByKey treats as
        // absent.
        return pageView == null ? "" : pageView.getClass().getName() + "_" + pageView.hashCode();
    }
}
