/*
 * Identity PathReplaceService: ARouter hands every path and URI to it before lookup, and each
 * comes back unchanged.
 */
package com.brarolix.router.service;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * Paths and URIs are routed as given.
 */
public class RouterPathReplaceService implements PathReplaceService {

    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
    }
}
