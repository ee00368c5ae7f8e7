/*
 * Turns the outcome of one thumb request into a Resource on the view model's result and reopens
 * the loading gate.
 */
package com.norvidor.ui.interact.viewmodel;

import app.community.viewmodel.state.Resource;

import com.norvidor.json.ThumbInteractJson;

import rx.Observer;

import java.util.List;

class ThumbRequestCallback implements Observer<List<ThumbInteractJson>> {
    final ThumbInteractViewModel viewModel;

    ThumbRequestCallback(ThumbInteractViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<ThumbInteractJson> thumbList) {
        Resource<List<ThumbInteractJson>> result = new Resource<>();
        // A null or empty page publishes a Resource with neither value nor success set, and it
        // ends paging by clearing hasMore.
        if (thumbList != null && !thumbList.isEmpty()) {
            result.value = thumbList;
            result.success = true;
        } else {
            viewModel.hasMore = false;
        }
        viewModel.result.setValue(result);
        viewModel.loading = false;
    }

    @Override
    public void onError(Throwable error) {
        // A failure publishes a bare Resource but leaves hasMore as it was, so a later loadThumbs
        // can still send a request.
        viewModel.result.setValue(new Resource<>());
        viewModel.loading = false;
    }

    @Override
    public void onCompleted() {

    }
}
