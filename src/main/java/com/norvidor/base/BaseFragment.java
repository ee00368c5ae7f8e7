/*
 * Base fragment that plugs into the player. It hands media controllers to PlayerService together
 * with its own ListenerDispatcher, and ties that dispatcher to the fragment's visibility
 * callbacks.
 */
package com.norvidor.base;

import app.lifecycle.ListenerDispatcher;
import app.albedor.base.BasePageFragment;
import app.player.ui.MediaController;
import app.player.ui.PlayerEventListener;

import com.norvidor.media.service.PlayerService;

/**
 * Each fragment owns one ListenerDispatcher, created in the constructor. It is resumed after
 * super.onSupportInvisible() and paused after super.onSupportVisible().
 */
public class BaseFragment extends BasePageFragment implements PlayerEventListener {


    private ListenerDispatcher helper;
    public BaseFragment() {
        helper = new ListenerDispatcher();
    }

    public ListenerDispatcher getHelper() {
        return helper;
    }

    @Override
    public void attach(MediaController event) {
        // Passes this fragment, its dispatcher and the controller to
        // PlayerService.playWithListener.
        PlayerService.getInstance().playWithListener(this, getHelper(), event);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        helper.resume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        helper.pause();
    }

    /**
     * Does nothing by default; subclasses override it to react to custom player actions.
     */
    @Override
    public void onCustomEvent(String action, MediaController event) {

    }
}
