/*
 * Receives the recommended topic list from the Rx stream started by TopicListViewModel and
 * publishes each emitted list to that view model's LiveData. Completion and errors produce no
 * update.
 */
package com.norvidor.ui.topic.data;

import com.norvidor.bean.TopicBean;

import rx.Observer;

import java.util.List;

class TopicListObserver implements Observer<List<TopicBean>> {

    final TopicListViewModel viewModel;

    TopicListObserver(TopicListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<TopicBean> topicBeans) {
        viewModel.result.setValue(topicBeans);
    }
}
