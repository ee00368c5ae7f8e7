package app.albedor.base;

import android.os.Bundle;
import android.view.View;

import app.albedor.AnalyticPageSource;
import app.albedor.PageSourceBean;
import app.albedor.PageSourceCache;

import d.a.a.k;

public class BasePageFragment extends k implements AnalyticPageSource {
    PageSourceBean pageBean;

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Registers after super.a; fa() removes the entry.
        PageSourceCache.getInstance().putBean(this, getPageSource());
    }


    @Override
    public void fa() {
        super.fa();
        PageSourceCache.getInstance().remove(this);
    }

    /**
     * @return 页面来源
     */
    @Override
    public PageSourceBean getPageSource() {
        // The first call copies r()'s page data, so edits here leave the parent's bean unchanged.
        if (pageBean == null
                && r() != null
                && r() instanceof AnalyticPageSource
                ) {
            pageBean = new PageSourceBean(((AnalyticPageSource) r()).getPageSource());
        }

        // Reapplied on every call so a subclass override of getPageName takes effect.
        String name = getPageName();
        if (pageBean == null) {
            pageBean = new PageSourceBean(name);
        } else {
            pageBean.page = name;
        }
        return pageBean;
    }

    @Override
    public String getPageName() {
        // Before a bean exists, the name comes from r() when it is an AnalyticPageSource, else
        // "other".
        if (pageBean != null) {
            return pageBean.page;
        } else {
            if (r() != null
                    && r() instanceof AnalyticPageSource
                    ) {
                return ((AnalyticPageSource) r()).getPageName();
            } else {
                return "other";
            }
        }
    }
}
