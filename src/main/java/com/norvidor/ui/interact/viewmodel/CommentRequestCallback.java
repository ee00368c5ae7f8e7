package com.norvidor.ui.interact.viewmodel;

import app.community.viewmodel.state.Resource;

import com.norvidor.json.CommentInteractJson;

import h.j;

import java.util.List;

class CommentRequestCallback implements j<List<CommentInteractJson>> {
    final CommentInteractViewModel viewModel;

    CommentRequestCallback(CommentInteractViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b(List<CommentInteractJson> commentList) {
        Resource<List<CommentInteractJson>> result = new Resource<>();
        // A null or empty page ends paging for good and leaves success false, so the observer
        // appends nothing.
        if (commentList != null && !commentList.isEmpty()) {
            result.value = commentList;
            result.success = true;
        } else {
            viewModel.hasMore = false;
        }
        viewModel.result.b(result);
        viewModel.loading = false;
    }

    @Override
    public void a(Throwable error) {
        // Errors post a default Resource but keep hasMore, so a later load-more can retry.
        viewModel.result.b(new Resource<>());
        viewModel.loading = false;
    }

    @Override
    public void a() {

    }
}
