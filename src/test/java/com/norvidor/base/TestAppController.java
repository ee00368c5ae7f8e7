package com.norvidor.base;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric uses Test + the manifest's application class when the test classpath has one: the
 * app's own AppController, with Fresco's native loader in test mode first (there is no native
 * library dir under Robolectric, and ImageInitializer starts Fresco).
 */
public class TestAppController extends AppController {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
