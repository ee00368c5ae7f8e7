/*
 * Relays each thumb event from the bus into the owning PostThumbViewModel's thumbEvent, so screens
 * observe the view model rather than the bus.
 */
package app.community.viewmodel;

import androidx.lifecycle.Observer;

import com.norvidor.event.PostThumbEvent;

class PostThumbEventObserver implements Observer<PostThumbEvent>  {

  final PostThumbViewModel viewModel;

  PostThumbEventObserver(PostThumbViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(PostThumbEvent postThumbEvent) {
    viewModel.thumbEvent.setValue(postThumbEvent);
  }
}
