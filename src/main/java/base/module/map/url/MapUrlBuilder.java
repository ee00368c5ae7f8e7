package base.module.map.url;

import android.net.Uri;

import app.core.common.context.AppContext;

import com.norvidor.R;

/**
 * Web map page that marks one place, on the map host of the server setting.
 */
public class MapUrlBuilder {

    public static String build(double lat, double lon, String name) {
        return Uri.parse(AppContext.getContext().getString(R.string.map_host))
                .buildUpon()
                .appendPath("marker")
                .appendQueryParameter("position", lon + "," + lat)
                .appendQueryParameter("name", name)
                .build()
                .toString();
    }
}
