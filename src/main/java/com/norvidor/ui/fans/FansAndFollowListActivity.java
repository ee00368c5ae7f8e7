/*
 * Shows the followers or followed members of one member id, read from intent extras. The list type
 * decides the title: 1, also the default, shows the follower title, and anything else shows the
 * follow title. onCreate binds views before reading arguments and loading, because the first
 * load's callback touches convenientList. The members list comes from FansViewModel and is the
 * same list handed to ConvenientList. The helper listener classes reach back into this activity's
 * fields and call requestLoad.
 */
package com.norvidor.ui.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.BaseActivity;
import com.norvidor.ui.fans.data.FansViewModel;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.List;

public class FansAndFollowListActivity extends BaseActivity {


    ToolbarWrapperView toolbar;
    ConvenientList<MemberBean> convenientList;

    FansViewModel viewModel;
    long targetMid;
    //列表的类型，是关注的还是粉丝的
    int listType;

    List<MemberBean> members;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fansandfollow_list);
        // Fills toolbar and convenientList; bindViews and the load callbacks use them, so this
        // must come first.
        ButterKnife.bind(this);
        readArguments();
        initData();
        bindViews();
    }

    private void readArguments() {
        // A missing "mid" extra gives 0.
        targetMid = getIntent().getLongExtra("mid", 0);
        listType = getIntent().getIntExtra("type", 1);
    }


    private void initData() {
        viewModel = ViewModelProviders.of(this).get(FansViewModel.class);
        members = viewModel.getMembers();
        // The first load is a refresh, and it starts before the listeners are attached.
        loadData(true);
    }


    private void bindViews() {
        String title = listType == 1 ? "粉丝" : "关注";
        toolbar.setTitle(title).setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close))
                .setOnToolbarListener(new FansToolbarListener(this));
        convenientList.setConvenientListLoadMoreListener(new FansLoadMoreListener(this));
        // members is the same object obtained from the view model, not a copy.
        convenientList.setData(new FansItemProvider(this), members, new FansFollowListener(this));
    }

    /**
     * Lets the listener classes in this package reach the private loadData.
     */
    static void requestLoad(FansAndFollowListActivity activity, boolean refresh) {
        activity.loadData(refresh);
    }

    public static void start(Context context, long targetMid, int type) {
        Intent intent = new Intent(context, FansAndFollowListActivity.class);
        // The extra keys must match the ones readArguments reads.
        intent.putExtra("mid", targetMid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void loadData(boolean refresh) {
        viewModel.loadMembers(targetMid, refresh, listType, new MembersLoadCallback(this));
    }

}
