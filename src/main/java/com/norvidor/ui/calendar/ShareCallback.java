/*
 * Once storage permission is granted, captures calendarCard as an image and hands the result to
 * CacheSaveSubscriber for sharing; a denial only clears the loading flag.
 */
package com.norvidor.ui.calendar;

import lib.common.image.capture.ScreenshotCapturer;
import app.permission.PermissionCallback;

class ShareCallback implements PermissionCallback {

    final CalendarToolbarListener parent;

    ShareCallback(CalendarToolbarListener parent) {
        this.parent = parent;
    }

    @Override
    public void success() {
        ScreenshotCapturer capturer = new ScreenshotCapturer();
        // loading stays true until this subscription delivers a value or an error.
        capturer.capture(parent.fragment.calendarCard)
                .subscribe(new CacheSaveSubscriber(ShareCallback.this));

    }

    @Override
    public void onFailure() {
        // A denial ends this share attempt, so the next tap may ask again.
        parent.fragment.loading = false;
    }
}
