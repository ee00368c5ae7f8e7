package app.login;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.norvidor.account.bean.Account;
import com.norvidor.ui.login.LoginActivity;

import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.core.common.context.AppContext;
import app.intro.IntroDialogScheduler;
import b.m.f.util.ToastUtils;

/**
 * One-click login: the number-auth service hands back a token for the device's number, and the
 * token is exchanged for an account through AccountManager.loginWithToken.
 */
public class PhoneAuthHelper implements TokenResultListener, AccountRepository.AccountCallback {

    private static PhoneAuthHelper instance;

    private final PhoneNumberAuthHelper authHelper;

    private PhoneAuthHelper() {
        authHelper = PhoneNumberAuthHelper.getInstance(AppContext.getContext(), this);
    }

    public static synchronized PhoneAuthHelper getInstance() {
        if (instance == null) {
            instance = new PhoneAuthHelper();
        }
        return instance;
    }

    public boolean isTerminalSupported() {
        return authHelper.checkEnvAvailable();
    }

    public void setupAuthUi(Context context, String agreementUrl) {
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("本机号码一键登录")
                .setAppPrivacyOne("《用户协议》", agreementUrl)
                .create());
    }

    public void requestLoginToken() {
        authHelper.getLoginToken(AppContext.getContext(), 5000);
    }

    @Override
    public void onTokenSuccess(String ret) {
        TokenRet tokenRet = TokenRet.fromJson(ret);
        if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
            AccountManager.getInstance().loginWithToken(tokenRet.getToken(), this);
        }
    }

    @Override
    public void onTokenFailed(String ret) {
        authHelper.quitLoginPage();
        ToastUtils.showToast(TokenRet.fromJson(ret).getMsg());
        LoginActivity.start(AppContext.getContext());
    }

    @Override
    public void onSuccess(Account account) {
        authHelper.quitLoginPage();
        ToastUtils.showToast("登录成功");
        if (account.isFirstLogin()) {
            IntroDialogScheduler.schedule();
        }
    }

    @Override
    public void onError(Throwable e) {
        authHelper.quitLoginPage();
        ToastUtils.showToast(e.getMessage());
        LoginActivity.start(AppContext.getContext());
    }
}
