package com.norvidor.ui.topic.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

import app.network.api.TopicApi;

import com.norvidor.bean.TopicBean;

import java.util.List;

public class TopicListViewModel extends ViewModel {

    TopicApi repository = new TopicApi();

    r<List<TopicBean>> result = new r<>();

    public LiveData<List<TopicBean>> getResult() {
        return result;
    }

    /**
     * Each call starts a new request; result receives the list as given, even null or empty.
     */
    public void loadTopics() {
        repository.listRecommendTopics()
                .a(new TopicListObserver(this));
    }
}
