/*
 * Builds an ad slot from a fixed code id and asks the ad SDK to load a splash ad within
 * LOAD_TIMEOUT. The SDK's listener callbacks are mapped onto the two methods of SplashCallback.
 * The ad view goes into the caller's container only after a successful load.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Splash ad through the Toutiao SDK: the ad view goes into the container, and the callback hears
 * once when the ad is over (skipped or timed out) or could not be had.
 */
public class SplashAds {

    private static final String SPLASH_CODE_ID = "SPLASH_CODE_ID";
    private static final int LOAD_TIMEOUT = 3000;

    public interface SplashCallback {
        void onFinish();

        void onError(String s);
    }

    public static void showSplash(Activity activity, final SplashCallback callback, final ViewGroup container) {
        AdSlot slot = new AdSlot.Builder().setCodeId(SPLASH_CODE_ID).build();
        // A failed load and a timed-out load both end in onError, so the caller goes on the same
        // way in either case; the message joins the SDK's code and text with a space, so code 5
        // with message "x" gives "5 x".
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError(code + " " + message);
            }

            @Override
            public void onTimeout() {
                callback.onError("timeout");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Clearing the container first leaves only the ad view in it, so a reused
                // container shows nothing left over from earlier.
                container.removeAllViews();
                container.addView(ad.getSplashView());
                // Clicks and shows are ignored here; only a skip or the end of the ad's display
                // time reaches the caller, each through onFinish.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        callback.onFinish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        callback.onFinish();
                    }
                });
            }
        }, LOAD_TIMEOUT);
    }
}
