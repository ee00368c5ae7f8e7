/*
 * ARouter calls onLost when navigation finds no route, and this service sends that navigation to
 * the error page instead.
 */
package com.brarolix.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

import app.router.RouterUris;

/**
 * A route that is not found goes to /router/error instead.
 */
public class RouterDegradeService implements DegradeService {

    static final String ERROR_PATH = "/router/error";

    @Override
    public void onLost(Context context, Postcard postcard) {
        // Without this check, a lost error page would redirect to itself and call onLost again
        // without end.
        if (ERROR_PATH.equals(postcard.getPath())) {
            return;
        }
        ARouter.getInstance().build(RouterUris.buildRouterUri(ERROR_PATH)).navigation(context);
    }

    @Override
    public void init(Context context) {
    }
}
