package app.net.url;

import app.core.common.context.AppContext;

import com.norvidor.R;

/**
 * Web page links are written as "http://@@/path"; the host comes from the server setting.
 */
public class UrlUtils {

    public static String resolveBaseUrl(String url) {
        return url.replace("@@", AppContext.getContext().getString(R.string.web_host));
    }
}
