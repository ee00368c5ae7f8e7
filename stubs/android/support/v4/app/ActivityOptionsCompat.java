// Stand-in for the support library's android.support.v4.app.ActivityOptionsCompat, named in
// ARouter 1.5.2's Postcard.withOptionsCompat.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    private final Bundle bundle;

    public ActivityOptionsCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return bundle;
    }
}
