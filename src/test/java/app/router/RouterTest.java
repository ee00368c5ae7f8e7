package app.router;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    public static class PageActivity extends Activity {
    }

    /**
     * ARouter finds its tables by scanning the apk's dex files and caches the class names; there is
     * no dex here, so put into its cache what the scan finds in the app.
     */
    private static void cacheRouteTables(Context context) {
        String pkg = "com.alibaba.android.arouter.routes.";
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", "1.0.0")
                .putInt("LAST_VERSION_CODE", 1)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        pkg + "ARouter$$Root$$arouterapi", pkg + "ARouter$$Providers$$arouterapi",
                        pkg + "ARouter$$Root$$router", pkg + "ARouter$$Providers$$router",
                        pkg + "ARouter$$Root$$basetest")))
                .commit();
    }

    @Test
    public void opensRegisteredRouteAndFallsBackOnBadOne() {
        Application app = RuntimeEnvironment.getApplication();
        cacheRouteTables(app);
        final List<String> paths = new ArrayList<>();
        Router.registerPretreatment((context, postcard) -> {
            paths.add(postcard.getPath());
            return false;
        });

        Router.create("demoapp://app.example/basetest/page?pid=7").navigate();
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7L, opened.getExtras().getLong("pid"));

        Router.create("demoapp://app.example/nowhere/page").navigate();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Arrays.asList("/basetest/page", "/nowhere/page", "/router/error"),
                paths.subList(paths.indexOf("/basetest/page"), paths.size()));

        // A target that is not a route path at all also ends at the error route.
        paths.clear();
        Router.create("no route").navigate();
        shadowOf(getMainLooper()).idle();
        assertTrue(paths.contains("/router/error"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
