package com.norvidor.base;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Posted by AppController.onTrimMemory. It does nothing unless both checks on Fresco pass.
 */
class BackgroundTrimTask implements Runnable {

    final AppController controller;

    BackgroundTrimTask(AppController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (Fresco.getImagePipeline() != null
                && Fresco.hasBeenInitialized()
                ) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }
}
