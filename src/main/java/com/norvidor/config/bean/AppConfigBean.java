package com.norvidor.config.bean;

import java.util.List;

/**
 * Remote app config: the home sticks and the discovery page's banner, categories and top content.
 */
public class AppConfigBean {
    public List<HomeStick> homeSticks_v2;
    public List<HomeStick> discovery_banner;
    public List<HomeStick> discovery_category;
    public List<HomeStick> discovery_topcontent;

    /**
     * One entry: a route to open, a cover image and a short text.
     */
    public static class HomeStick {
        public String uri;
        public String cover;
        public String desc;
    }
}
