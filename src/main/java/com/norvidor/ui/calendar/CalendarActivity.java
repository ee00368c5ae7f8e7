/*
 * Hosts the calendar screen, opened by the router path or by start(). It finishes itself when a
 * CalendarCloseEvent is posted on "calendar_close_event", which the toolbar's back button sends.
 */
package com.norvidor.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.CalendarCloseEvent;

@Route(path = "/app/calendar")
public class CalendarActivity extends BaseActivity {

    /**
     * Starts with no extra intent flags, so the caller should pass an Activity context.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, CalendarActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);

        // The channel name must match the one CalendarToolbarListener posts to, or back taps won't
        // close the screen.
        EventBus.getInstance()
                .with("calendar_close_event", CalendarCloseEvent.class)
                .observe(this, new CalendarCloseObserver(this));

    }

}
