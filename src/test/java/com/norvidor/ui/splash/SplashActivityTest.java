package com.norvidor.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvidor.StartTestSupport;
import com.norvidor.stub.server.StubServer;
import com.norvidor.ui.detail.ActivityPostDetail;
import com.norvidor.ui.main.MainActivity;
import com.norvidor.ui.main.bottombar.BottomBar;
import com.norvidor.ui.main.bottombar.BottomTab;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StartTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartTestSupport.stopServer(server);
    }

    @Test
    public void launcherGoesThroughSplashToMainWithFiveTabsAndTheHomeFeed() throws Exception {
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(null).get();

        BottomBar bar = main.findViewById(com.norvidor.R.id.bottombar);
        assertEquals(5, StartTestSupport.shown(bar, BottomTab.class).size());
        StartTestSupport.await("home feed", () -> StartTestSupport.hasListRows(main.findViewById(com.norvidor.R.id.fl_container)));
        // A post of the stand-in's seed is on screen.
        Set<String> seedPosts = new HashSet<>();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement post : seed.getAsJsonArray("posts")) {
            seedPosts.add(post.getAsJsonObject().get("content").getAsString());
        }
        List<String> texts = StartTestSupport.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(seedPosts::contains));
    }

    /**
     * ARouter finds its route tables by scanning the apk's dex files at init, and there is no dex
     * here: give it the names the scan finds in the app and start it again.
     */
    private static void loadRouteTables() throws Exception {
        String pkg = "com.alibaba.android.arouter.routes.";
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", "1.0.0")
                .putInt("LAST_VERSION_CODE", 1)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        pkg + "ARouter$$Root$$app", pkg + "ARouter$$Root$$router", pkg + "ARouter$$Providers$$router",
                        pkg + "ARouter$$Root$$arouterapi", pkg + "ARouter$$Providers$$arouterapi")))
                .commit();
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void routerLinkOpensThatPost() throws Exception {
        loadRouteTables();
        String link = "norvidor://app.example/open?router=" + Uri.encode("/app/postdetail?pid=102");
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(link).get();

        Intent opened = shadowOf(main).getNextStartedActivity();
        if (opened == null) {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ActivityPostDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals(102L, opened.getLongExtra("pid", 0));
    }
}
