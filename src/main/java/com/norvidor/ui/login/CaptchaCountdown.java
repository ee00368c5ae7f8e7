/*
 * Ticks the login captcha countdown once per second: it decrements the activity's seconds, reposts
 * itself until they reach zero, then restores state 1 and refreshes the label.
 */
package com.norvidor.ui.login;

// 倒计时
class CaptchaCountdown implements Runnable {

    final LoginActivity activity;

    CaptchaCountdown(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        if (activity.countdownSeconds == 0) {
            activity.state = 1;
        }
        else {
            activity.handler.postDelayed(this, 1000);
        }
        activity.updateCaptchaText();
    }

}
