/*
 * Shows a paged list of comment interactions under a toolbar with a back button. onCreate binds
 * the views, creates the shared list, subscribes to the view model and asks for the first page,
 * then hands that same list to the ConvenientList. CommentInteractObserver appends each successful
 * page to commentList, and CommentLoadMoreListener asks for the next page from its last item, so
 * commentList must stay the object given to setData.
 */
package com.norvidor.ui.interact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.json.CommentInteractJson;
import com.norvidor.ui.interact.viewmodel.CommentInteractViewModel;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.ArrayList;
import java.util.List;

public class CommentInteractActivity extends BaseActivity {
    List<CommentInteractJson> commentList;

    ToolbarWrapperView toolbar;
    ConvenientList<CommentInteractJson> convenientList;

    CommentInteractViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, CommentInteractActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_interact);
        // Must run right after setContentView: toolbar and convenientList are only set by this
        // binding, and initViews dereferences both.
        ButterKnife.bind(this);

        initList();
        initViewModel();
        initViews();
    }

    private void initList() {
        commentList = new ArrayList<>();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CommentInteractViewModel.class);
        viewModel.getResult().observe(this, new CommentInteractObserver(this));
        // The first request passes id 0; later ids come from CommentLoadMoreListener.
        viewModel.loadComments(0);
    }

    private void initViews() {
        toolbar
                .setTitle("\u8bc4\u8bba")
                .setBackIcon(getResources().getDrawable(R.drawable.ic_black_back))
                .setOnToolbarListener(new CommentToolbarListener(this));
        convenientList.setConvenientListLoadMoreListener(new CommentLoadMoreListener(this));
        convenientList.setData(new CommentViewHolderFactory(this), commentList, new CommentNoopListener(this));
    }
}
