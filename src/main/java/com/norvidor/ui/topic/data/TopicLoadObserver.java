/*
 * Turns the outcome of one topic request into a TopicLoadResult on TopicViewModel. An error shows
 * its message as a toast and publishes a result with success false. A non-null topic publishes
 * success true with the topic, while a null emission publishes the default failed result.
 */
package com.norvidor.ui.topic.data;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.TopicBean;

import rx.Subscriber;

class TopicLoadObserver extends Subscriber<TopicBean> {

    final TopicViewModel viewModel;

    TopicLoadObserver(TopicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(e.getMessage());
        viewModel.result.setValue(new TopicViewModel.TopicLoadResult());
    }

    @Override
    public void onNext(TopicBean topicBean) {
        TopicViewModel.TopicLoadResult result = new TopicViewModel.TopicLoadResult();
        if (topicBean != null) {
            result.topic = topicBean;
            result.success = true;
        }
        viewModel.result.setValue(result);
    }
}
