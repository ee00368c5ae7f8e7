/*
 * Checks Router navigation with a pretreatment hook that records each postcard path. The main
 * looper is idled after each navigate so the navigation runs before the started activity is read.
 */
package app.router;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.norvidor.ui.topic.TopicDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void opensRegisteredRouteAndFallsBackOnBadOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> paths = new ArrayList<>();
        // The hook returns false and navigation still goes on, as the opened activity shows, so
        // the list records the order in which routes are tried.
        Router.registerPretreatment((context, postcard) -> {
            paths.add(postcard.getPath());
            return false;
        });

        Router.create("demoapp://app.example/app/topicdetail?tid=7").navigate();
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The tid query parameter arrives as a long extra, 7, on the TopicDetailActivity intent.
        assertEquals(7L, opened.getExtras().getLong("tid"));

        Router.create("demoapp://app.example/nowhere/page").navigate();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Taking the sublist from the first topic path drops any paths recorded earlier. An
        // unknown path is followed by /router/error, and no activity starts.
        assertEquals(Arrays.asList("/app/topicdetail", "/nowhere/page", "/router/error"),
                paths.subList(paths.indexOf("/app/topicdetail"), paths.size()));

        // A target that is not a route path at all also ends at the error route.
        paths.clear();
        Router.create("no route").navigate();
        shadowOf(getMainLooper()).idle();
        assertTrue(paths.contains("/router/error"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
