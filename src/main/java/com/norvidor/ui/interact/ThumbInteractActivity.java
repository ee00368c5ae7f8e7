/*
 * Shows a paged list of thumb interactions under a toolbar with a back button. onCreate binds the
 * views, creates the shared list, subscribes to the view model and asks for the first page, then
 * hands that same list to the ConvenientList. ThumbInteractObserver appends each successful page
 * to thumbList, and ThumbLoadMoreListener derives the next request from the items already in it,
 * so thumbList must stay the object given to setData.
 */
package com.norvidor.ui.interact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.json.ThumbInteractJson;
import com.norvidor.ui.interact.viewmodel.ThumbInteractViewModel;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.ArrayList;
import java.util.List;

public class ThumbInteractActivity extends BaseActivity {
    List<ThumbInteractJson> thumbList;

    ToolbarWrapperView toolbar;
    ConvenientList<ThumbInteractJson> convenientList;

    ThumbInteractViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, ThumbInteractActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thumb_interact);
        // Must run right after setContentView: toolbar and convenientList are only set by this
        // binding, and initViews dereferences both.
        ButterKnife.bind(this);

        initList();
        initViewModel();
        initViews();
    }

    private void initList() {
        thumbList = new ArrayList<>();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ThumbInteractViewModel.class);
        viewModel.getResult().observe(this, new ThumbInteractObserver(this));
        // The first request passes 0 for both ids; later ids come from ThumbLoadMoreListener.
        viewModel.loadThumbs(0, 0);
    }

    private void initViews() {
        toolbar
                .setTitle("\u70b9\u8d5e")
                .setBackIcon(getResources().getDrawable(R.drawable.ic_black_back))
                .setOnToolbarListener(new ThumbToolbarListener(this));
        convenientList.setConvenientListLoadMoreListener(new ThumbLoadMoreListener(this));
        convenientList.setData(new ThumbViewHolderFactory(this), thumbList, new ThumbNoopListener(this));
    }
}
