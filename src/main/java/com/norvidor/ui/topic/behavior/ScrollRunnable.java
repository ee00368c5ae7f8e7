/*
 * Steps a HeaderScrollingBehavior's Scroller frame by frame, copying each current Y into the
 * header's translationY and reposting itself until the animation ends. It then records whether the
 * header stopped away from 0 and clears the scrolling flag.
 */
package com.norvidor.ui.topic.behavior;

class ScrollRunnable implements Runnable {

    final HeaderScrollingBehavior behavior;

    ScrollRunnable(HeaderScrollingBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void run() {
        if (behavior.scroller.computeScrollOffset()) {

            behavior.getHeader().setTranslationY(behavior.scroller.getCurrY());
            behavior.handler.post(this);

        } else {
            behavior.collapsed = behavior.getHeader().getTranslationY() != 0;
            behavior.scrolling = false;
        }
    }
}
