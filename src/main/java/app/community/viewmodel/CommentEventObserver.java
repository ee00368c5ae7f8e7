/*
 * Relays each comment event from the bus into the owning CommentViewModel's commentEvent, so
 * screens observe the view model rather than the bus.
 */
package app.community.viewmodel;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperateCommentEvent;

class CommentEventObserver implements Observer<OperateCommentEvent> {

  final CommentViewModel viewModel;

  CommentEventObserver(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(OperateCommentEvent operateCommentEvent) {
    viewModel.commentEvent.setValue(operateCommentEvent);
  }
}
