/*
 * Forwards window attach and detach of the observed view to the state view's loading controller,
 * calling onAttach and onDetach respectively.
 */
package app.player.ui;

import android.view.View;

class AttachStateListener implements View.OnAttachStateChangeListener {

    final PlayerStateView stateView;

    AttachStateListener(PlayerStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        stateView.loadingController.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        stateView.loadingController.onDetach();
    }

}
