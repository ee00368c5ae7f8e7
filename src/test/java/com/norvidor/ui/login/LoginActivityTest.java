/*
 * Robolectric tests of sign-in, each starting as a guest against the rule's test server. The SMS
 * tests type a phone number and tap the captcha button. They then read the code the server
 * recorded for that number and type it or a wrong one. The one-click tests set the device's line
 * number on the shadow TelephonyManager and call startWithAgreement. That call either signs in
 * directly or falls back to the SMS screen with a toast. Outcomes are read from AccountManager,
 * the latest toast and the next started activity.
 */
package com.norvidor.ui.login;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.norvidor.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.common.context.AppContext;
import app.account.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class LoginActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    @Before
    public void setUp() throws Exception {
        // Resetting to a guest before each test makes the isGuest checks below reflect only that
        // test's own actions.
        TestSupport.beGuest();
    }

    @Test
    public void smsCodeSignsTheMemberIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(PHONE_1);
        login.captchaGet.performClick();
        // The button switches to its countdown label at once, before the code has even reached the
        // server.
        assertEquals("60s", login.captchaGet.getText().toString());
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this number.
        await(() -> server.get().lastSmsCode(PHONE_1) != null);

        login.captchaEdit.setText(server.get().lastSmsCode(PHONE_1));
        // Filling in the code is what selects the login button; this check confirms it before the
        // tap.
        assertTrue(login.loginBtn.isSelected());
        login.loginBtn.performClick();
        // A successful login finishes the activity, so isFinishing marks the end of the
        // asynchronous sign-in.
        await(login::isFinishing);

        assertFalse(AccountManager.getInstance().isGuest());
        assertEquals(1L, AccountManager.getInstance().getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeIsRefusedAndTheGuestStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(PHONE_1);
        login.captchaGet.performClick();
        await(() -> server.get().lastSmsCode(PHONE_1) != null);
        String code = server.get().lastSmsCode(PHONE_1);

        // The test picks whichever of two fixed codes differs from the real one, so the entry is
        // wrong whatever code was sent.
        login.captchaEdit.setText(code.equals("1234") ? "4321" : "1234");
        login.loginBtn.performClick();
        // The toast is the only sign that the refused login has been answered.
        await(() -> ShadowToast.shownToastCount() > 0);

        assertFalse(login.isFinishing());
        assertTrue(AccountManager.getInstance().isGuest());
        // the countdown still runs, so a second tap asks for no second code
        shadowOf(login.getMainLooper()).idle();
        // This second tap comes while the countdown still runs, so the server's last code for the
        // number must still be the first one.
        login.captchaGet.performClick();
        assertEquals(code, server.get().lastSmsCode(PHONE_1));
    }

    @Test
    public void oneClickLoginSignsInTheDevicesNumber() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // One-click login reads the device's line number from the telephony service, so setting it
        // on the shadow decides which member signs in.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+86 13800000002");

        LoginActivity.startWithAgreement(app);
        // Sign-in runs asynchronously after startWithAgreement, so the test polls until the
        // account is no longer a guest.
        await(() -> !AccountManager.getInstance().isGuest());

        // The device's number belongs to member 2.
        assertEquals(2L, AccountManager.getInstance().getUserId());
        // no SMS screen was needed
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refusedOneClickOpensTheSmsLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a number the stand-in's gateway does not serve
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+44 20 7946 0000");

        LoginActivity.startWithAgreement(app);
        // The refusal is asynchronous; the fallback toast marks it.
        await(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("一键登录失败，请使用验证码登录", ShadowToast.getTextOfLatestToast());
        // The fallback starts LoginActivity for SMS entry and leaves the account as a guest.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isGuest());
    }
}
