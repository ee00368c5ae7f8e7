package com.norvidor.ui.interact;

import androidx.lifecycle.Observer;

import app.community.viewmodel.state.Resource;

import com.norvidor.json.ThumbInteractJson;

import java.util.List;

class ThumbInteractObserver implements Observer<Resource<List<ThumbInteractJson>>> {
    final ThumbInteractActivity activity;

    ThumbInteractObserver(ThumbInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<ThumbInteractJson>> thumbList) {
        // Only a successful page is appended and ends the loading state. A failed or empty result
        // leaves the list and loader untouched.
        if (thumbList.success) {
            if (thumbList.value != null) {
                activity.thumbList.addAll(thumbList.value);
            }
            activity.convenientList.finishLoading();
        }
    }
}
