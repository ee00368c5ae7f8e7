/*
 * Starts the app from its launcher entry through the splash screen into the main screen, once
 * plainly and once with a router deep link. StartTestSupport drives each start, and a server rule
 * shared by the whole class answers the requests. The first test counts the bottom tabs and
 * compares the texts on screen with post contents read from the server's default seed file. The
 * second test checks which activity the link starts and the post id that activity receives.
 */
package com.norvidor.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.norvidor.StartTestSupport;
import com.norvidor.TestSupport;
import com.norvidor.stub.server.StubServer;
import com.norvidor.ui.detail.ActivityPostDetail;
import com.norvidor.ui.main.MainActivity;
import com.norvidor.ui.main.bottombar.BottomBar;
import com.norvidor.ui.main.bottombar.BottomTab;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * As a ClassRule, one server serves every test in the class instead of being rebuilt for each
     * test.
     */
    @ClassRule
    public static final TestSupport.Server server = TestSupport.process();

    @Test
    public void launcherGoesThroughSplashToMainWithFiveTabsAndTheHomeFeed() throws Exception {
        // Passing null as the link makes this a plain launcher start.
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(null).get();

        BottomBar bar = main.findViewById(com.norvidor.R.id.bottombar);
        assertEquals(5, StartTestSupport.shown(bar, BottomTab.class).size());
        // The home feed loads asynchronously, so the test waits until the container shows list
        // rows before it collects texts.
        TestSupport.await("home feed", () -> StartTestSupport.hasListRows(main.findViewById(com.norvidor.R.id.fl_container)));
        // A post of the stand-in's seed is on screen.
        Set<String> seedPosts = new HashSet<>();
        // The seed file is read as UTF-8 JSON, and each entry of its "posts" array adds its
        // "content" string to the set matched below.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement post : seed.getAsJsonArray("posts")) {
            seedPosts.add(post.getAsJsonObject().get("content").getAsString());
        }
        List<String> texts = StartTestSupport.visibleTexts(main.getWindow().getDecorView());
        // The check passes when any visible text exactly equals any seed post content; on failure
        // the message lists every visible text.
        assertTrue(texts.toString(), texts.stream().anyMatch(seedPosts::contains));
    }

    @Test
    public void routerLinkOpensThatPost() throws Exception {
        // Uri.encode escapes the route's own '?' and '=', so the whole route stays inside the
        // router query value instead of splitting the outer query.
        String link = "norvidor://app.example/open?router=" + Uri.encode("/app/postdetail?pid=102");
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(link).get();

        Intent opened = shadowOf(main).getNextStartedActivity();
        // The detail screen may be started from the main activity or from the application, so the
        // application's shadow is checked when the activity's shadow has no intent.
        if (opened == null) {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ActivityPostDetail.class.getName(), opened.getComponent().getClassName());
        // The route's pid 102 must arrive as a long extra; the default 0 would show that it is
        // missing.
        assertEquals(102L, opened.getLongExtra("pid", 0));
    }
}
