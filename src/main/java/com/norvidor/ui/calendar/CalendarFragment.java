/*
 * Shows one page of the calendar pager. newInstance stores a Calendar under "calender_info", and
 * onViewCreated reads it back. renderCard then picks a card by the item's type: 0 fills the day
 * card with date, cover, text and up to three yi and ji tags, 2 shows nextCardLayout, and 1 shows
 * lastCardLayout. ButterKnife fills the view fields in onCreateView, so they can only be used
 * after that.
 */
package com.norvidor.ui.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.bean.Calendar;
import com.norvidor.widget.InnerScreenLinearLayout;

public class CalendarFragment extends BaseFragment {

    InnerScreenLinearLayout cardLayout;

    View nextCardLayout;

    View lastCardLayout;

    TextView year;

    TextView month;

    TextView day;

    /**
     * CardZoomListener changes this view's aspect ratio while the day card zooms.
     */
    SimpleDraweeView cover;

    TextView content;

    TextView yi1;

    TextView yi2;

    TextView yi3;

    TextView ji1;

    TextView ji2;

    TextView ji3;



    /**
     * The item this page shows, read from the arguments in onViewCreated; renderCard does nothing
     * while it is null.
     */
    Calendar calendar;



    private void renderCard() {
        if (calendar == null) {
            return;
        }
        // All three cards are hidden first so at most one ends up visible; a type other than 0, 1
        // or 2 shows none.
        cardLayout.setVisibility(View.GONE);
        nextCardLayout.setVisibility(View.GONE);
        lastCardLayout.setVisibility(View.GONE);

        if (calendar.getType() == 0) {

            year.setText( calendar.getLunar());
            // Example: year 2020 and mouth 5 give "2020年5月".
            month.setText(String.valueOf(calendar.getYear()) + "年" + String.valueOf(calendar.getMouth()) + "月");
            day.setText(calendar.getDay());

            cover.setImageURI(calendar.getCoverUrl());

            content.setText(calendar.getContent());

            cardLayout.setOnZoomListener(new CardZoomListener(this));
            cardLayout.setVisibility(View.VISIBLE);

            //bind almanac
            bindAlmanacTags(calendar);

        } else if (2 == calendar.getType()) {
            nextCardLayout.setVisibility(View.VISIBLE);
        } else if (1 == calendar.getType()) {
            lastCardLayout.setVisibility(View.VISIBLE);
        }
    }

    public static CalendarFragment newInstance(Calendar calendar) {
        Bundle bundle = new Bundle();
        // The key must match the one read back in onViewCreated, and the Calendar must be
        // Serializable to go into the bundle.
        bundle.putSerializable("calender_info", calendar);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each list is an underscore-separated string. All six tags are hidden first, then one tag is
     * shown per part, up to three. Example: "a_b" shows yi1 and yi2 and leaves yi3 hidden, and a
     * fourth part is dropped. A null or empty string leaves every tag hidden.
     */
    private void bindAlmanacTags(Calendar ci) {
        yi1.setVisibility(View.GONE);
        yi2.setVisibility(View.GONE);
        yi3.setVisibility(View.GONE);

        ji1.setVisibility(View.GONE);
        ji2.setVisibility(View.GONE);
        ji3.setVisibility(View.GONE);

        String yis = ci.getYis();
        if (!TextUtils.isEmpty(yis)) {
            // split keeps inner empty parts, so "a__b" yields three parts and shows a blank middle
            // tag.
            String[] yiArray = yis.split("_");
            if (yiArray.length >= 1) {
                yi1.setVisibility(View.VISIBLE);
                yi1.setText(yiArray[0]);
            }
            if (yiArray.length >= 2) {
                yi2.setVisibility(View.VISIBLE);
                yi2.setText(yiArray[1]);
            }
            if (yiArray.length >= 3) {
                yi3.setVisibility(View.VISIBLE);
                yi3.setText(yiArray[2]);
            }
        }
        String jis = ci.getJis();
        if (!TextUtils.isEmpty(jis)) {
            String[] jiArray = jis.split("_");
            if (jiArray.length >= 1) {
                ji1.setVisibility(View.VISIBLE);
                ji1.setText(jiArray[0]);
            }
            if (jiArray.length >= 2) {
                ji2.setVisibility(View.VISIBLE);
                ji2.setText(jiArray[1]);
            }
            if (jiArray.length >= 3) {
                ji3.setVisibility(View.VISIBLE);
                ji3.setText(jiArray[2]);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Binding here fills the view fields before onViewCreated calls renderCard.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads back the item stored by newInstance; the views are already bound, so the card can
        // be rendered right away.
        calendar = (Calendar) getArguments().getSerializable("calender_info");
        renderCard();
    }


}
