/*
 * Opens the province picker for a result when the city label on the location search screen is
 * tapped.
 */
package com.norvidor.ui.location;

import android.view.View;

class CityClickListener implements View.OnClickListener {

    final LocationSearchActivity activity;

    CityClickListener(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The search activity is the caller, so the picked district comes back to its
        // onActivityResult.
        ProvinceSearchActivity.start(activity);
    }
}
