/*
 * Robolectric test of the place search. Typing a keyword fills poiList from the rule's server, and
 * a tap on the city label starts ProvinceSearchActivity for a result. That result is handed back
 * with receiveResult, because Robolectric does not pass results between the two activities itself.
 * clickRow lays out a list at a fixed size so a row's view holder exists before it is clicked.
 */
package com.norvidor.ui.location;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.context.AppContext;
import com.norvidor.TestSupport;

import com.norvidor.location.bean.DistrictBean;
import com.norvidor.location.bean.PoiBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class LocationSearchActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    private static void clickRow(RecyclerView list, int position) {
        // EXACTLY specs give the list a definite 1080 by 1920 size, so the layout binds view
        // holders for the visible rows; without them findViewHolderForAdapterPosition returns null
        // and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Typing searches the selected city; switching the city on the province screen searches there;
     * the "no location" row stays first; a tap returns the place.
     */
    @Test
    public void searchesByKeywordAndCity() throws Exception {
        LocationSearchActivity activity = Robolectric.buildActivity(LocationSearchActivity.class).setup().get();
        assertEquals("北京市", activity.city.getText().toString());

        activity.locationKeyEdit.setText("太古里");
        // Two rows come back for this keyword: the first has no id, which is the no-location row,
        // and the second is a real result.
        TestSupport.await(() -> activity.poiList.size() == 2);
        assertEquals("", nullToEmpty(activity.poiList.get(0).getId()));
        assertEquals("B0002", activity.poiList.get(1).getId());

        // City switch: the province screen lists the provinces and returns the tapped one.
        activity.city.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The city tap starts the province screen for a result, so its intent is taken from the
        // shadow rather than run by the system.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ProvinceSearchActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent is built into its own activity, as the system would launch it.
        ProvinceSearchActivity provinces = Robolectric.buildActivity(ProvinceSearchActivity.class, started).setup().get();
        TestSupport.await(() -> provinces.districts.size() == 5);
        assertEquals("四川省", provinces.districts.get(4).getName());
        // Tapping the fifth row sets result code 10011 with the province in its "province" extra
        // and finishes the screen.
        clickRow(provinces.convenientList.getRecyclerView(), 4);
        assertTrue(provinces.isFinishing());
        Intent province = shadowOf(provinces).getResultIntent();
        assertEquals(10011, shadowOf(provinces).getResultCode());
        // Delivering the captured result by hand is what updates the search screen's city label.
        shadow.receiveResult(started, 10011, province);
        assertEquals("四川省", activity.city.getText().toString());
        assertEquals("四川省", ((DistrictBean) province.getSerializableExtra("province")).getName());

        // The trailing space changes the text so that a new search runs, now in the switched city;
        // the second row's id shows which city answered.
        activity.locationKeyEdit.setText("太古里 ");
        TestSupport.await(() -> activity.poiList.size() == 2 && "C0002".equals(activity.poiList.get(1).getId()));

        // Draining the main looper lets the list bind the new results before the row is laid out
        // and clicked.
        shadowOf(getMainLooper()).idle();
        // Row 1 is the first real place after the no-location row; tapping it sets code 10011 with
        // its PoiBean in the "poi" extra.
        clickRow(activity.convenientList.getRecyclerView(), 1);
        assertEquals(10011, shadow.getResultCode());
        assertEquals("C0002", ((PoiBean) shadow.getResultIntent().getSerializableExtra("poi")).getId());
    }

    /**
     * Lets the id check treat a missing id and an empty one the same way.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
