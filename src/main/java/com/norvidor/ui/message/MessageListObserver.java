package com.norvidor.ui.message;

import androidx.lifecycle.Observer;

import app.community.viewmodel.state.Resource;

import com.norvidor.bean.NormalMessage;

import java.util.List;

class MessageListObserver implements Observer<Resource<List<NormalMessage>>> {

    final MessageFragment fragment;

    MessageListObserver(MessageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<NormalMessage>> resource) {
        // The spinner stops on every result, including failed ones.
        fragment.swipeRefreshLayout.setRefreshing(false);
        // A failed result changes nothing else. When loading is set, the list is replaced and i(0)
        // scrolls back to the top. Otherwise the items are appended.
        if (resource.success) {
            if (resource.loading) {
                fragment.adapter.setMessages(resource.value);
                fragment.layoutManager.scrollToPosition(0);
            } else {
                fragment.adapter.addMessages(resource.value);
            }
        }
    }
}
