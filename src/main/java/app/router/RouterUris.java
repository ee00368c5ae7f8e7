package app.router;

import android.net.Uri;

public class RouterUris {

    public static Uri buildRouterUri(String path) {
        return new Uri.Builder()
                .path(path)
                .scheme("demoapp").authority("app.example")
                .build();
    }

}
