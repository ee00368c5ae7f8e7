/*
 * Runs when the cache clean task finishes. It shows a success toast and blanks the fragment's
 * cache-size label.
 */
package com.norvidor.ui.me;

import com.norvidor.widget.cache.CacheCleanTask;

import b.m.f.util.ToastUtils;

class CacheClearedCallback implements CacheCleanTask.CleanListener{

    final FragmentMe fragment;

    CacheClearedCallback(FragmentMe fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCleaned() {
        ToastUtils.showToast("缓存清除成功");
        fragment.cacheSize.setText("");
    }
}
