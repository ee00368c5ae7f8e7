/*
 * On each edit of the search box, trims the text and asks the activity's view model for places
 * matching it in the currently selected district; blank input sends no request.
 */
package com.norvidor.ui.location;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Searches the typed keyword in the selected city on every change. An empty keyword sends nothing.
 */
class LocationKeyWatcher implements TextWatcher {

    final LocationSearchActivity activity;

    LocationKeyWatcher(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only input count as empty.
        String key = s.toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The district is read at the moment of typing, so selectedDistrict must be set before the
        // first keystroke.
        activity.viewModel.searchPoi(key, activity.selectedDistrict.getName());
    }
}
