package com.norvidor.base;

import b.f.e.a.a.c_2;

/**
 * Posted by AppController.onTrimMemory. It does nothing unless both checks on c_2 pass.
 */
class BackgroundTrimTask implements Runnable {

    final AppController controller;

    BackgroundTrimTask(AppController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (c_2.a() != null
                && c_2.c()
                ) {
            c_2.a().a();
        }
    }
}
