/*
 * Click handler for the generate button: it requests storage permission, and PosterShareCallback
 * captures and shares the poster once the request succeeds.
 */
package com.norvidor.ui.poster;

import android.view.View;

import app.permission.PermissionHelper;

class GenerateClickListener implements View.OnClickListener {

    final PosterActivity activity;

    GenerateClickListener(PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionHelper.requestStorage(activity, new PosterShareCallback(GenerateClickListener.this));
    }
}
