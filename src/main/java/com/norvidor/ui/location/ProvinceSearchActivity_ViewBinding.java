/*
 * Binds the toolbar and list views of the province layout to the activity's package-private
 * fields.
 */
package com.norvidor.ui.location;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class ProvinceSearchActivity_ViewBinding implements Unbinder {

    private ProvinceSearchActivity target;

    public ProvinceSearchActivity_ViewBinding(ProvinceSearchActivity provinceSearchActivity, View view) {
        this.target = provinceSearchActivity;

        // Fails at once if the id is missing from the layout or the view is not a ConvenientList.
        provinceSearchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        provinceSearchActivity.convenientList = Utils.findRequiredViewAsType(view, R.id.convenientList, "field 'convenientList'", ConvenientList.class);
    }

    @Override
    public void unbind() {
    }
}
