/*
 * Click handler for the poster screen's close view; it finishes the PosterActivity it was given.
 */
package com.norvidor.ui.poster;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final PosterActivity activity;

    CloseClickListener(PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
