/*
 * Relays each location event from the bus into the owning LocationViewModel's locationEvent, so
 * screens observe the view model rather than the bus.
 */
package app.community.viewmodel;

import androidx.lifecycle.Observer;

import com.norvidor.event.LocationFinishEvent;

class LocationEventObserver implements Observer<LocationFinishEvent> {

  final LocationViewModel viewModel;

  LocationEventObserver(LocationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(LocationFinishEvent locationFinishEvent) {
    viewModel.locationEvent.setValue(locationFinishEvent);
  }

}
