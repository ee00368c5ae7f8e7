package com.norvidor.ui.interact;

import androidx.lifecycle.Observer;

import app.community.viewmodel.state.Resource;

import com.norvidor.json.CommentInteractJson;

import java.util.List;

class CommentInteractObserver implements Observer<Resource<List<CommentInteractJson>>> {
    final CommentInteractActivity activity;

    CommentInteractObserver(CommentInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<CommentInteractJson>> commentList) {
        // Only a successful page is appended.
        if (commentList.success) {
            if (commentList.value != null) {
                activity.commentList.addAll(commentList.value);
            }
        }
        // Every result ends the loading state, so an empty or failed page does not stay on
        // "loading".
        activity.convenientList.finishLoading();
    }
}
