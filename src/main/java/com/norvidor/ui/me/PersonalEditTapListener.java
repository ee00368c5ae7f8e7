/*
 * Click handler for PersonalEditActivity. Instead of acting directly, it starts the
 * storage-permission request through PersonalEditPermissions.
 */
package com.norvidor.ui.me;

import android.view.View;

class PersonalEditTapListener implements View.OnClickListener {

    final PersonalEditActivity activity;
    PersonalEditTapListener(PersonalEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PersonalEditPermissions.requestStoragePermission(activity);
    }
}
