/*
 * Item listener for the comment list; it adds no behaviour beyond holding the activity.
 */
package com.norvidor.ui.interact;

import com.norvidor.widget.convenientlist.ItemListener;

class CommentNoopListener implements ItemListener {
    final CommentInteractActivity activity;

    CommentNoopListener(CommentInteractActivity activity) {
        this.activity = activity;
    }
}
