package app.albedor.base;

import android.os.Bundle;
import android.view.View;

import app.albedor.AnalyticPageSource;
import app.albedor.PageSourceBean;
import app.albedor.PageSourceCache;

import me.yokeyword.fragmentation.SupportFragment;

public class BasePageFragment extends SupportFragment implements AnalyticPageSource {
    PageSourceBean pageBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers after super.onViewCreated; onDestroyView removes the entry.
        PageSourceCache.getInstance().putBean(this, getPageSource());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PageSourceCache.getInstance().remove(this);
    }

    /**
     * @return 页面来源
     */
    @Override
    public PageSourceBean getPageSource() {
        // The first call copies getActivity()'s page data, so edits here leave the parent's bean unchanged.
        if (pageBean == null
                && getActivity() != null
                && getActivity() instanceof AnalyticPageSource
                ) {
            pageBean = new PageSourceBean(((AnalyticPageSource) getActivity()).getPageSource());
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
        // Before a bean exists, the name comes from getActivity() when it is an AnalyticPageSource, else
        // "other".
        if (pageBean != null) {
            return pageBean.page;
        } else {
            if (getActivity() != null
                    && getActivity() instanceof AnalyticPageSource
                    ) {
                return ((AnalyticPageSource) getActivity()).getPageName();
            } else {
                return "other";
            }
        }
    }
}
