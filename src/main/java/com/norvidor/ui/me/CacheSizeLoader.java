/*
 * Rx mapping step that ignores its Boolean input and returns CacheUtils.getCacheSize().
 * CacheSizeCallback then displays that Long.
 */
package com.norvidor.ui.me;

import com.norvidor.widget.cache.CacheUtils;

class CacheSizeLoader implements rx.functions.Func1<Boolean, Long> {

    final FragmentMe fragment;

    CacheSizeLoader(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public Long call(Boolean open) {
        return CacheUtils.getCacheSize();
    }
}
