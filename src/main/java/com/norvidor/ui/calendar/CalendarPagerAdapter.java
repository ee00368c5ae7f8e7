/*
 * Supplies one CalendarFragment per Calendar, in list order, to the layout fragment's pager.
 */
package com.norvidor.ui.calendar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvidor.bean.Calendar;

import java.util.List;

class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    final CalendarLayoutFragment fragment;
    final List<Calendar> calendars;

    CalendarPagerAdapter(CalendarLayoutFragment fragment, FragmentManager fm, int behavior, List<Calendar> calendars) {
        super(fm, behavior);
        this.fragment = fragment;
        this.calendars = calendars;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never called on it.
        return calendars == null ? 0 : calendars.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when it has no live fragment for the position,
        // and restores any saved state into the new page.
        Calendar calendar = calendars.get(position);
        return CalendarFragment.newInstance(calendar);
    }
}
