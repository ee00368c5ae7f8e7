/*
 * Drives LocationManager.locate on a set-up activity with both location permissions granted and
 * the platform location service shadowed. LocationFinishEvent posts are collected through an
 * event-bus observer tied to the activity. locate completes asynchronously, so each call is
 * followed either by awaiting the expected event or by awaitAnswered, whose answer shows the
 * earlier request has been handled.
 */
package app.network.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.context.AppContext;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import com.norvidor.TestSupport;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.LocationFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class LocationManagerTest {

    /**
     * locate takes the platform's last known fix once the permission is granted and posts
     * location_finish_event when that brings a new place: not without a fix (still no last
     * location), once for the first fix, not again for a later fix.
     */
    @Test
    public void locateTakesThePlatformFixAndPostsTheFinishEventForANewPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted up front, so the permission requests made
        // during locate succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<LocationFinishEvent> events = new ArrayList<>();
        EventBus.getInstance().with(LocationFinishEvent.KEY, LocationFinishEvent.class).observe(activity, events::add);
        LocationManager manager = LocationManager.getInstance();
        // The singleton may still hold a location from other tests, so it is cleared to let the
        // first locate start with none.
        manager.setLastLocation(null);

        // No provider is enabled and no fix is simulated yet, so this call yields no event and the
        // last location stays null.
        manager.locate(activity, true);
        awaitAnswered(activity);
        assertEquals(0, events.size());
        assertNull(manager.getLastLocation());

        android.location.LocationManager platform =
                (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9373);
        fix.setLongitude(116.4031);
        fix.setTime(System.currentTimeMillis());
        // The GPS provider is enabled and given a fix so that the next locate finds it as the last
        // known location.
        shadowOf(platform).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(platform).simulateLocation(fix);
        manager.locate(activity, true);
        TestSupport.await(() -> events.size() == 1);
        assertNotNull(manager.getLastLocation());

        // A third locate with the same fix: once the helper's answer shows it has run, the count
        // must still be 1.
        manager.locate(activity, true);
        awaitAnswered(activity);
        assertEquals(1, events.size());
    }

    /** Waits for the answer to a later permission request: requests are answered in order. */
    private static void awaitAnswered(AppCompatActivity activity) throws Exception {
        // A one-element array lets the anonymous callback flag the answer. Success and failure
        // both count, since only the fact of an answer matters.
        boolean[] answered = new boolean[1];
        PermissionHelper.requestLocation(activity, new PermissionCallback() {
            @Override
            public void success() {
                answered[0] = true;
            }

            @Override
            public void onFailure() {
                answered[0] = true;
            }
        });
        TestSupport.await(() -> answered[0]);
    }
}
