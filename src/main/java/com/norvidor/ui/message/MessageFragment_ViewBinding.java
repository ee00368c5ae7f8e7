package com.norvidor.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

/**
 * Sets the four view fields of target by id. MessageFragment.initViews() reads them, so they must
 * be set first.
 */
public class MessageFragment_ViewBinding implements Unbinder {

    private MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        target.statusBarBlank = butterknife.a.c_2.a(source, R.id.status_bar_blank, "field 'statusBarBlank'");
        target.toolbar = butterknife.a.c_2.b(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        target.swipeRefreshLayout = butterknife.a.c_2.b(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerview = butterknife.a.c_2.b(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }
}
