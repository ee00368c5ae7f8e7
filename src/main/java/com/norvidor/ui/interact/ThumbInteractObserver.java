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
        // Only a successful page is appended.
        if (thumbList.success) {
            if (thumbList.value != null) {
                activity.thumbList.addAll(thumbList.value);
            }
        }
        // Every result ends the loading state, so an empty or failed page does not stay on
        // "loading".
        activity.convenientList.finishLoading();
    }
}
