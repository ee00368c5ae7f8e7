package com.norvidor.ui.message;

import androidx.lifecycle.s;

import app.community.viewmodel.state.Resource;

import com.norvidor.bean.NormalMessage;

import java.util.List;

class MessageListObserver implements s<Resource<List<NormalMessage>>> {

    final MessageFragment fragment;

    MessageListObserver(MessageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(Resource<List<NormalMessage>> resource) {
        // The spinner stops on every result, including failed ones.
        fragment.swipeRefreshLayout.setRefreshing(false);
        // A failed result changes nothing else. When loading is set, the list is replaced and i(0)
        // is called on the layout manager. Otherwise the items are appended.
        if (resource.success) {
            if (resource.loading) {
                fragment.adapter.setMessages(resource.value);
                fragment.layoutManager.i(0);
            } else {
                fragment.adapter.addMessages(resource.value);
            }
        }
    }
}
