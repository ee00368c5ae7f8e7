/*
 * Wraps one ARouter navigation to a URI string and runs it with a given or fallback Context. The
 * package-private constructor, called by Router.create, parses the target into a Postcard;
 * navigate later sends that Postcard and remembers the Context it used. startActivitySafely is a
 * separate static helper that starts an Intent only when some Activity can handle it.
 */
package app.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import app.core.common.context.AppContext;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RouteRequest {
    private Postcard postcard;
    private Context context;
    private int flags = 0;

    /**
     * If building the Postcard fails for any reason, including a bad URI, the /router/error route
     * is used instead, so navigate still has a destination.
     */
    RouteRequest(String target) {
        try {
            postcard = ARouter.getInstance().build(Uri.parse(target));
        } catch (HandlerException e) {
            routeToError(e);
        } catch (Exception e) {
            routeToError(e);
        }
    }

    private void routeToError(Exception e) {
        postcard = ARouter.getInstance().build(RouterUris.buildRouterUri("/router/error"));
        e.printStackTrace();
    }

    /**
     * Uses the Context saved by an earlier navigate(Context, callback) call. On a first call that
     * Context is null, and the application context is used instead.
     */
    public Object navigate() {
        return navigate(context, null);
    }

    public Object navigate(Context context, NavigationCallback callback) {
        if (postcard == null) {
            return null;
        }
        this.context = context;
        Object result;
        // A failed navigation is printed and returns null, just as a null postcard does.
        try {
            if (flags != 0 && context instanceof Activity) {
                result = ARouter.getInstance().navigation(context, postcard, flags, callback);
            } else {
                if (this.context == null) {
                    this.context = AppContext.getContext();
                }
                result = postcard.navigation(this.context, callback);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        if (context == null) {
            context = AppContext.getContext();
        }
        if (!(context instanceof Activity)) {
            // Android requires NEW_TASK when starting from a non-Activity context. addFlags
            // keeps any flags already on the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // resolveActivity returns null when no installed Activity matches, so the method returns
        // false instead of letting startActivity throw.
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

}
