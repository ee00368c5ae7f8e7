package com.norvidor.ui.me;

import com.norvidor.widget.cache.CacheUtils;

/**
 * The Boolean argument is never read; each call returns the current cache size.
 */
class CacheSizeLoader implements h.b.e_2<Boolean, Long> {

    final FragmentMe fragment;

    CacheSizeLoader(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public Long a(Boolean open) {
        return CacheUtils.getCacheSize();
    }
}
