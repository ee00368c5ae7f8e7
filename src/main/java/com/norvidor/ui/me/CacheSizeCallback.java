/*
 * Observer that writes the measured cache size into FragmentMe's label and sets fragment.loaded.
 * Completion and errors are ignored.
 */
package com.norvidor.ui.me;

import android.text.format.Formatter;

class CacheSizeCallback implements rx.Observer<Long> {

    final FragmentMe fragment;

    CacheSizeCallback(FragmentMe fragment){
        this.fragment = fragment;
    }

    //onNext
    @Override
    public void onNext(Long dataSize) {
        //h.j<T>的T为CacheSizeLoader的返回类型Long
        String sizeStr = "";
        // Only positive sizes are formatted. A size of 0 leaves the label empty, while 2048
        // becomes a short unit string from Formatter.formatFileSize.
        if(dataSize>0){
            sizeStr = Formatter.formatFileSize(fragment.requireContext(), dataSize);
        }
        fragment.cacheSize.setText(sizeStr);
        fragment.loaded = true;
    }

    //onCompleted
    @Override
    public void onCompleted() {

    }

    //onError
    @Override
    public void onError(Throwable t) {

    }
}
