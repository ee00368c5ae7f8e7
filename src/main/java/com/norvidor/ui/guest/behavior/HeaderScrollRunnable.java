/*
 * Steps the header animation started by HeaderScrollingBehavior.fling, one frame per post. While
 * the Scroller runs, it applies the Scroller's current y and reposts itself. When the Scroller is
 * done, it records isHeaderCollapsed and clears isFlinging.
 */
package com.norvidor.ui.guest.behavior;

class HeaderScrollRunnable implements Runnable {
    final HeaderScrollingBehavior behavior;

    HeaderScrollRunnable(HeaderScrollingBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void run() {
        if (behavior.scroller.computeScrollOffset()) {
            behavior.getHeaderView().setTranslationY(behavior.scroller.getCurrY());
            behavior.handler.post(this);
        } else {
            behavior.isHeaderCollapsed = behavior.getHeaderView().getTranslationY() != 0;
            behavior.isFlinging = false;
        }
    }
}
