/*
 * Receives load start, finish and integer progress from LoadCallbackAdapter.
 */
package com.norvidor.image.bigimage.view;

/**
 * Load progress indicator.
 */
public interface ProgressIndicator {

    void onStart();

    void onFinish();

    void onProgress(int progress);
}
