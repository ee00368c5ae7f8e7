package com.norvidor.ui.topic.data;

import com.norvidor.bean.TopicBean;

import h.j;

import java.util.List;

class TopicListObserver implements j<List<TopicBean>> {

    final TopicListViewModel viewModel;

    TopicListObserver(TopicListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {

    }

    /**
     * Errors are dropped, so result gets no update when loading fails.
     */
    @Override
    public void a(Throwable e) {

    }

    @Override
    public void b(List<TopicBean> topicBeans) {
        viewModel.result.b(topicBeans);
    }
}
