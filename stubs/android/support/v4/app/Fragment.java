// Stand-in for the support library's android.support.v4.app.Fragment, which ARouter 1.5.2 checks
// for (and hands arguments to) when a route names a fragment. The app routes no support fragments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
