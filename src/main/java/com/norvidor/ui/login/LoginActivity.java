/*
 * Runs the phone-and-captcha login screen. Its state, countdownSeconds and handler are shared with
 * CaptchaCountdown, and both setState and the countdown refresh the captcha label through
 * updateCaptchaText. A captcha tap validates the phone, starts a 60-second countdown and asks
 * AccountManager to refresh that member. A login tap validates both fields, enters state 3 and
 * passes a LoginCallback to AccountManager. The static helpers send callers either to the
 * phone-auth UI or to this activity.
 */
package com.norvidor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.ui.web.WebViewActivity;

import b.m.f.util.CacheKeyFactory;
import b.m.f.util.ToastUtils;
import app.net.url.UrlUtils;
import app.account.manager.AccountManager;
import app.login.PhoneAuthHelper;

public class LoginActivity extends BaseActivity {

    TextView captchaGet;
    EditText phoneEdit;
    EditText captchaEdit;
    TextView loginBtn;

    TextWatcher inputWatcher = new LoginTextWatcher(this);

    // 1 可获取验证码，2 倒计时中，3 登录中，5 登录成功
    int state;
    /**
     * Created in onCreate; onDestroy removes all its pending callbacks, which ends any countdown
     * still running.
     */
    Handler handler;
    /**
     * Zero means no countdown is running; onCaptchaGet sets it to 60 and CaptchaCountdown
     * decrements it.
     */
    int countdownSeconds;

    private void initHandler() {
        setState(1);
        handler = new Handler();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * State 2 shows the seconds left, for example "42s"; state 3 leaves the label untouched; any
     * value outside the four cases changes nothing.
     */
    public void updateCaptchaText() {
        switch(state) {
            case 1: {
                captchaGet.setText("获取验证码");
                break;
            }
            case 2: {
                captchaGet.setText(countdownSeconds + "s");
                break;
            }
            case 3: {
                break;
            }
            case 5: {
                ToastUtils.showToast("登录成功");
                break;
            }
        }
    }

    public void setState(int state) {
        this.state = state;
        updateCaptchaText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        initHandler();
        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the CaptchaCountdown chain, so it no longer touches
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /*------------------登录相关---------------------*/


    public void onCaptchaGet() {
        String phone = phoneEdit.getText().toString().trim();
        if (!validatePhone(phone)) {
            return;
        }

        // Taps during a countdown are ignored, so only one countdown chain ever runs. A login sent
        // meanwhile (state 3) does not stop the countdown, so the seconds left count too.
        if (state == 2 || countdownSeconds > 0) {
            return;
        }

        // Example: the label shows 60s now and 59s one second later; on the sixtieth tick the
        // count reaches 0 and the prompt returns.
        countdownSeconds = 60;
        setState(2);
        // 倒计时
        handler.postDelayed(new CaptchaCountdown(this), 1000);

        AccountManager.getInstance().refreshMember(phone);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onUserAgreementLayout() {
        WebViewActivity.start(this, UrlUtils.resolveBaseUrl("http://@@/useragreement"));
    }

    /**
     * Prefers the phone-auth helper's own UI, given the user-agreement URL, when the device
     * supports it; otherwise it opens this activity directly.
     */
    public static void startWithAgreement(Context context) {
        if (PhoneAuthHelper.getInstance().isTerminalSupported()) {
            PhoneAuthHelper.getInstance().setupAuthUi(context, UrlUtils.resolveBaseUrl("http://@@/useragreement"));
            PhoneAuthHelper.getInstance().requestLoginToken();
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * For a guest it starts the login flow and returns false, so the caller can drop the guarded
     * action.
     */
    public static boolean checkLogin(Context context) {
        if (AccountManager.getInstance().isGuest()) {
            startWithAgreement(context);
            return false;
        }
        return true;
    }

    public void onIcBack() {
        finish();
    }

    private void initLayout() {
        phoneEdit.addTextChangedListener(inputWatcher);
        captchaEdit.addTextChangedListener(inputWatcher);
    }

    public void onLoginBtn() {
        String phone = phoneEdit.getText().toString().trim();
        String code = captchaEdit.getText().toString().trim();

        if (validatePhone(phone) && validateCaptcha(code)) {
            // State 3 leaves the captcha label as it is while the request is in flight.
            setState(3);
            AccountManager.getInstance().loginWithPassword(phone, code, new LoginCallback(this));
        }
    }

    /**
     * Emptiness is checked first, so an empty number gets its own toast rather than the format
     * error.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            phoneEdit.performClick();
            return false;
        }
        if (!CacheKeyFactory.isValidPhone(phone)) {
            ToastUtils.showToast("手机号码格式错误");
            phoneEdit.performClick();
            return false;
        }
        return true;
    }

    private boolean validateCaptcha(String code) {
        if (!CacheKeyFactory.isValidCaptcha(code)) {
            ToastUtils.showToast("验证码格式错误");
            captchaEdit.performClick();
            return false;
        }
        return true;
    }

}
