/*
 * Hosts the calendar pager. onViewCreated sets up the toolbar, subscribes to refresh events, then
 * asks CalendarViewModel for the list. Each successful result reaches showCalendars through
 * CalendarListObserver, which also records lastRefreshTime; showCalendars builds a new adapter of
 * CalendarFragment pages and ties the dot indicator to it. loading is shared with the toolbar's
 * share path so only one share runs at a time, and lastRefreshTime lets onSupportVisible reload
 * once the day has changed.
 */
package com.norvidor.ui.calendar;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brarolix.widget.indicator.IndicatorBinder;
import com.brarolix.widget.indicator.IndicatorViewEllipse;
import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.bean.Calendar;
import com.norvidor.event.RefreshCalendarEvent;
import com.norvidor.ui.calendar.viewmodel.CalendarViewModel;
import com.norvidor.widget.toolbar.ToolbarWrapperView;
import com.norvidor.common.eventbus.EventBus;
import b.m.f.util.ScreenUtils;
import app.image2.DateUtils;

import java.util.List;

public class CalendarLayoutFragment extends BaseFragment {


    ToolbarWrapperView toolbar;

    View statusBarBlank;

    IndicatorViewEllipse indicatorView;

    ViewPager viewPagerLayout;

    FrameLayout calendarCard;



    CalendarViewModel viewModel;

    /**
     * Set by onNextClick; cleared by ShareCallback on denial, or by CacheSaveSubscriber when the
     * capture delivers a value or an error.
     */
    boolean loading;

    /**
     * Zero until the first successful load; onSupportVisible treats zero as never loaded and skips
     * the day check.
     */
    long lastRefreshTime = 0;

    private void observeRefreshEvent() {
        EventBus.getInstance()
                .with("event_refresh_calendar", RefreshCalendarEvent.class)
                .observe(this, new RefreshEventObserver(this));

    }

    private void setupViewModel() {
        // The observer is attached before loadCalendars is called, so it receives the result of
        // that load.
        viewModel = ViewModelProviders.of(this).get(CalendarViewModel.class);
        viewModel.getResult().observe(this, new CalendarListObserver(this));

        viewModel.loadCalendars();
    }

    private void setupToolbar() {
        // Sizes the blank view to the status bar height on API 21 and above so the toolbar sits
        // below it; on older versions it collapses to zero height.
        statusBarBlank.getLayoutParams().height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                ScreenUtils.getStatusBarHeight(getContext()) : 0;

        // Back closes the screen, next starts a share, and a title tap returns to page 0; see
        // CalendarToolbarListener.
        toolbar.setTitle("日历")
                .setBackText("返回")
                .setNextText("分享")
                .setOnToolbarListener(new CalendarToolbarListener(this));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //如果页面活跃在0点那刻，手动刷新一下数据
        if (lastRefreshTime != 0 && !DateUtils.isSameDay(lastRefreshTime, System.currentTimeMillis())) {
            // Example: a list loaded at 23:50 and shown again at 00:10 fails isSameDay, so it is
            // reloaded. The null check covers a call that comes before setupViewModel has run.
            if (viewModel != null) {
                viewModel.loadCalendars();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        observeRefreshEvent();
        setupViewModel();
    }

    void showCalendars(List<Calendar> calendars) {
        // Child fragment manager keeps the pages tied to this fragment; behavior 1 is
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown page is resumed.
        CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(this, getChildFragmentManager(),
                1, calendars);

        viewPagerLayout.setAdapter(pagerAdapter);
        viewPagerLayout.addOnPageChangeListener(new CalendarPageChangeListener(this));

        // Gives one dot per page.
        indicatorView.setDots(pagerAdapter.getCount(), -1712789272, -104051);
        IndicatorBinder.bind(indicatorView, viewPagerLayout);
    }



}
