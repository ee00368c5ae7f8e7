/*
 * Relays each post event from the bus into the owning PostViewModel's postEvent, so screens
 * observe the view model rather than the bus.
 */
package app.community.viewmodel;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperatePostEvent;

class PostEventObserver implements Observer<OperatePostEvent> {

    final PostViewModel viewModel;

    PostEventObserver(PostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(OperatePostEvent operatePostEvent) {
        viewModel.postEvent.setValue(operatePostEvent);
    }
}
