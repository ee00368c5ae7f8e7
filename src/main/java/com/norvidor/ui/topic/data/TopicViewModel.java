/*
 * Loads one topic by id and exposes the outcome as LiveData of TopicLoadResult, which
 * TopicLoadObserver fills in. The subscription from the latest loadTopic call is kept so that
 * onCleared can unsubscribe it when the view model is discarded.
 */
package com.norvidor.ui.topic.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.api.TopicApi;

import com.norvidor.bean.TopicBean;

import rx.Subscription;

public class TopicViewModel extends ViewModel {

    Subscription request;

    private TopicApi repository = new TopicApi();

    MutableLiveData<TopicLoadResult> result = new MutableLiveData<>();

    /**
     * success false with a null topic is the failure value; success becomes true only together
     * with a non-null topic.
     */
    public static class TopicLoadResult {
        public boolean success = false;
        public TopicBean topic;
    }

    /**
     * Each call overwrites request, so onCleared unsubscribes only the most recent load.
     */
    public void loadTopic(long topicId) {
        request = repository.getTopic(topicId).subscribe(new TopicLoadObserver(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (request != null) {
            request.unsubscribe();
        }
    }

    public LiveData<TopicLoadResult> getResult() {
        return result;
    }
}
