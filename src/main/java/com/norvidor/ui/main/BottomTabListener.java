/*
 * Handles MainActivity's bottom-bar tab events. A tab change is first offered to the target tab,
 * which can intercept it and refuse the switch. Otherwise the visible fragment is swapped and the
 * change is allowed. Reselecting the index or calendar tab posts a refresh event on the event bus.
 */
package com.norvidor.ui.main;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.RefreshCalendarEvent;
import com.norvidor.event.RefreshRecommandEvent;
import com.norvidor.ui.main.bottombar.BottomBar;

class BottomTabListener implements BottomBar.OnTabSelectedListener {

    final MainActivity activity;

    BottomTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabChanging(int newPosition, int oldPosition) {
        // When the tab at newPosition intercepts, the change is refused. newPosition is then
        // kept for onResume unless that tab skips it.
        if (activity.tabProvider.getTab(newPosition).handleClick(activity)) {
            if (!activity.tabProvider.getTab(newPosition).skipPendingSelect())
                activity.pendingTabIndex = newPosition;
            return false;
        }

        /*插入拦截:返回false不回调选中*/
        activity.showHideFragment(activity.fragments[activity.tabProvider.getVisiblePosition(newPosition)], activity.fragments[activity.tabProvider.getVisiblePosition(oldPosition)]);
        // Returning true lets the bar finish the change after the swap above. That swap maps both
        // bar positions through getVisiblePosition because fragments is indexed by visible tab.
        return true;
    }

    @Override
    public void onTabReselected(int index) {
        // 重复选中
        if ("index".equals(activity.tabProvider.getTab(index).getName())) {
            EventBus.getInstance().with("event_refresh_recommand", RefreshRecommandEvent.class).setValue(new RefreshRecommandEvent());
        }
        else if ("calendar".equals(activity.tabProvider.getTab(index).getName())) {
            EventBus.getInstance().with("event_refresh_calendar", RefreshCalendarEvent.class).setValue(new RefreshCalendarEvent());
        }
    }

    @Override
    public void onTabUnselected(int index) {
    }

    @Override
    public void onTabLongClicked(int index) {

    }
}
