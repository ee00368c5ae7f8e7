package com.norvidor.ui.interact;

import android.view.View;

import butterknife.Unbinder;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

/**
 * Fills the activity's package-visible view fields from the layout; renaming those fields or the
 * view ids needs a matching change here.
 */
public class CommentInteractActivity_ViewBinding implements Unbinder {
    private CommentInteractActivity activity;

    public CommentInteractActivity_ViewBinding(CommentInteractActivity activity, View source) {
        this.activity = activity;
        activity.toolbar = butterknife.a.c_2.b(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        activity.convenientList = butterknife.a.c_2.b(source, R.id.convenientList, "field 'convenientList'", ConvenientList.class);
    }
}
