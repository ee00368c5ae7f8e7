/*
 * Builds the activity's page data once, lazily, from intent extras, and keeps it in
 * PageSourceCache from onCreate to onDestroy. getPageSource first tries to copy the bean named by
 * "page_according_source". Otherwise it starts a new bean and takes from and pageViews from the
 * bean named by "page_source", or takes from from "page_source_type". onDestroy also drops the
 * beans of children linked through putList.
 */
package app.albedor.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.albedor.AnalyticPageSource;
import app.albedor.PageSourceBean;
import app.albedor.PageSourceCache;

import me.yokeyword.fragmentation.SupportActivity;

public class BasePageActivity extends SupportActivity implements AnalyticPageSource {
    PageSourceBean pageBean;

    @Override
    public PageSourceBean getPageSource() {
        if (pageBean == null) {
            // pageBean is still null here, so getPageName returns "other" unless a subclass
            // overrides it.
            pageBean = new PageSourceBean(getPageName());
            if (getIntent() != null) {
                try {
                    String source4Source = getIntent().getStringExtra("page_according_source");

                    // tmp is null only when the extra is missing or empty; any other key, even an
                    // unknown one, yields a bean, so this path returns and the "page_source"
                    // lookup is skipped.
                    PageSourceBean tmp = PageSourceCache.getInstance().getBeanByKey(source4Source);
                    if (tmp != null) {
                        pageBean = new PageSourceBean(tmp);
                        return pageBean;
                    }
                } catch (Exception e) {
                    Log.d("BasePageActivity", "!getIntent().getExtras().get(PageSourceCache.PAGE_ACCORDING_SOURCE) instanceof String");
                }
                String source = getIntent().getStringExtra("page_source");
                PageSourceBean tmp = PageSourceCache.getInstance().getBeanByKey(source);
                if (tmp != null) {
                    // Records the opener's page name as from and copies the opener's sourceViews
                    // into this page's pageViews.
                    pageBean.from = tmp.page;
                    pageBean.putPageViews(tmp.sourceViews);
                } else {
                    // Reached only when "page_source" is missing or empty.
                    String fromOther = getIntent().getStringExtra("page_source_type");
                    if (!TextUtils.isEmpty(fromOther)) {
                        pageBean.from = fromOther;
                    }
                }
            }
        }
        return pageBean;
    }


    @Override
    public String getPageName() {
        if (pageBean != null) {
            return pageBean.page;
        } else {
            return "other";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // putBean sets rootHashName to keyOf(this), which children pass to putList to find this
        // activity's data.
        PageSourceCache.getInstance().putBean(this, getPageSource());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PageSourceCache.getInstance().remove(this);
    }
}
