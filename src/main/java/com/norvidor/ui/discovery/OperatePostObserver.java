/*
 * Keeps the feed in step with post creation and deletion events by inserting or removing rows in
 * the adapter.
 */
package com.norvidor.ui.discovery;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperatePostEvent;

class OperatePostObserver implements Observer<OperatePostEvent> {

    final DiscoveryFragment fragment;

    OperatePostObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(OperatePostEvent operatePostEvent) {
        switch (operatePostEvent.type) {
            case 0:
                // A successful create (type 0) puts the new post at the top of the list, at index
                // 0.
                if (operatePostEvent.success) {
                    fragment.postAdapter.insertPost(0, operatePostEvent.postBean);
                }
                break;
            case 1:
                // A successful delete (type 1) removes the row by post id. Failed operations and
                // any other type change nothing.
                if (operatePostEvent.success) {
                    fragment.postAdapter.removePost(operatePostEvent.pid);
                }
                break;
        }
    }

}
