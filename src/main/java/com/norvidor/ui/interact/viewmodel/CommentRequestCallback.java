/*
 * Turns the outcome of one comment request into a Resource on the view model's result and reopens
 * the loading gate.
 */
package com.norvidor.ui.interact.viewmodel;

import app.community.viewmodel.state.Resource;

import com.norvidor.json.CommentInteractJson;

import rx.Observer;

import java.util.List;

class CommentRequestCallback implements Observer<List<CommentInteractJson>> {
    final CommentInteractViewModel viewModel;

    CommentRequestCallback(CommentInteractViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<CommentInteractJson> commentList) {
        Resource<List<CommentInteractJson>> result = new Resource<>();
        // A null or empty page publishes a Resource with neither value nor success set, and it
        // ends paging by clearing hasMore.
        if (commentList != null && !commentList.isEmpty()) {
            result.value = commentList;
            result.success = true;
        } else {
            viewModel.hasMore = false;
        }
        viewModel.result.setValue(result);
        viewModel.loading = false;
    }

    @Override
    public void onError(Throwable error) {
        // A failure publishes a bare Resource but leaves hasMore as it was, so a later
        // loadComments can still send a request.
        viewModel.result.setValue(new Resource<>());
        viewModel.loading = false;
    }

    @Override
    public void onCompleted() {

    }
}
