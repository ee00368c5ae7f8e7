/*
 * Loads pages of messages from MessageApi and publishes each result as a Resource through
 * messagesLiveData. refresh asks for id 0 and resets hasMore; loadMore passes the id of the last
 * loaded message. The loading flag allows one request at a time, and PageCallback clears it and
 * sets hasMore to false when a page comes back empty.
 */
package com.norvidor.ui.message.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.api.MessageApi;
import app.community.viewmodel.state.Resource;

import com.norvidor.bean.NormalMessage;

import rx.Observable;

import java.util.List;

public class MessageListViewModel extends ViewModel {

    boolean loading;
    boolean hasMore = true;

    private MessageApi repository = new MessageApi();

    MutableLiveData<Resource<List<NormalMessage>>> messagesLiveData = new MutableLiveData<>();

    public LiveData<Resource<List<NormalMessage>>> getMessages() {
        return messagesLiveData;
    }

    /**
     * 刷新
     */
    public void refresh() {
        requestPage(true, 0);
    }

    /**
     * 加载更多
     */
    public void loadMore(long lastId) {

        requestPage(false, lastId);
    }

    private void requestPage(boolean isRefresh, long lastId) {

        /**
         * 如果正在加载数据
         */
        if (loading) {
            return;
        }
        loading = true;
        Observable<List<NormalMessage>> mObservable = null;
        if (isRefresh) {
            hasMore = true;
            mObservable = repository.listMessages(0);
        } else {
            /**
             * 如果没有更多数据，则不再请求接口
             */
            if (!hasMore) {
                // loading was already set above, and no callback will run to clear it, so it must
                // be reset here.
                loading = false;
                return;
            }
            mObservable = repository.listMessages(lastId);
        }
        mObservable.subscribe(new PageCallback(MessageListViewModel.this, isRefresh));
    }
}
