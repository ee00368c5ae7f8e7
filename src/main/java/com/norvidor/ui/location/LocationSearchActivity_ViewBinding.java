/*
 * Binds the views of the location search layout to the activity's fields. ButterKnife.bind finds
 * this class by its name.
 */
package com.norvidor.ui.location;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class LocationSearchActivity_ViewBinding implements Unbinder {

    private LocationSearchActivity target;

    public LocationSearchActivity_ViewBinding(LocationSearchActivity locationSearchActivity, View view) {
        this.target = locationSearchActivity;

        // Each lookup fails at once if the layout has no view with that id, or if the view has
        // another type. The fields are package-private so that this class can assign them.
        locationSearchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        locationSearchActivity.city = Utils.findRequiredViewAsType(view, R.id.city, "field 'city'", TextView.class);
        locationSearchActivity.locationKeyEdit = Utils.findRequiredViewAsType(view, R.id.locationKey, "field 'locationKeyEdit'", EditText.class);
        locationSearchActivity.convenientList = Utils.findRequiredViewAsType(view, R.id.convenientList, "field 'convenientList'", ConvenientList.class);
    }

    @Override
    public void unbind() {
    }
}
