/*
 * Robolectric test of the about screen. It checks the version label, then that the norms row and
 * the agreement row each start the web view activity with a page URL on the test server. Click
 * state is reset through the support helper at the start of the test and again after it.
 */
package com.norvidor.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvidor.R;
import com.norvidor.TestSupport;
import com.norvidor.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AboutMeActivityTest {

    @After
    public void tearDown() throws Exception {
        // Resetting again afterwards keeps this test's click state from carrying over into the
        // next test.
        TestSupport.resetClicks();
    }

    @Test
    public void showsTheVersionAndOpensTheNormsAndAgreementPages() throws Exception {
        TestSupport.resetClicks();
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // The label is the installed version name with a Version prefix.
        assertEquals("Version 1.1.1", about.version.getText().toString());

        about.findViewById(R.id.aboutme_community_norms_layout).performClick();
        Intent norms = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), norms.getComponent().getClassName());
        // intent_key_url is the extra that carries the page address to the web view.
        assertEquals("http://127.0.0.1:18080/communitynorms", norms.getStringExtra("intent_key_url"));

        // Idling the main looper between the two clicks lets the first one settle so that the
        // second click is handled.
        shadowOf(about.getMainLooper()).idle();
        about.findViewById(R.id.aboutme_user_agreement_layout).performClick();
        assertEquals("http://127.0.0.1:18080/useragreement",
                shadowOf(about).getNextStartedActivity().getStringExtra("intent_key_url"));
    }
}
