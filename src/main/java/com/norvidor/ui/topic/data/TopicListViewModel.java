/*
 * Exposes the recommended topic list as LiveData. loadTopics subscribes a TopicListObserver to the
 * API stream, and that observer writes each list back into result. Every call starts a fresh
 * subscription, which is not stored.
 */
package com.norvidor.ui.topic.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.api.TopicApi;

import com.norvidor.bean.TopicBean;

import java.util.List;

public class TopicListViewModel extends ViewModel {

    TopicApi repository = new TopicApi();

    MutableLiveData<List<TopicBean>> result = new MutableLiveData<>();

    public LiveData<List<TopicBean>> getResult() {
        return result;
    }

    public void loadTopics() {
        repository.listRecommendTopics()
                .subscribe(new TopicListObserver(this));
    }
}
