package com.norvidor.ui.interact.viewmodel;

import app.community.viewmodel.state.Resource;

import com.norvidor.json.ThumbInteractJson;

import h.j;

import java.util.List;

class ThumbRequestCallback implements j<List<ThumbInteractJson>> {
    final ThumbInteractViewModel viewModel;

    ThumbRequestCallback(ThumbInteractViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b(List<ThumbInteractJson> thumbList) {
        Resource<List<ThumbInteractJson>> result = new Resource<>();
        // A null or empty page ends paging for good and leaves success false, so the observer
        // appends nothing.
        if (thumbList != null && !thumbList.isEmpty()) {
            result.value = thumbList;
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
