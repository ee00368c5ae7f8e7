/*
 * Shows a titled pager of the user's posts, with the title and toolbar action chosen by the type
 * extra that start() writes. onCreate binds the views, reads the extra, and then sets up the
 * toolbar and pager, which need both the bound views and the final type.
 */
package com.norvidor.ui.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class UserPostListActivity extends BaseActivity {

    ToolbarWrapperView toolbar;
    ViewPager mViewPager;

    /**
     * Overwritten in onCreate before any use.
     */
    String type = "unknown";

    private void setupToolbarAndPager() {
        String title = "";
        // type must not be null here, because a switch on a null String throws
        // NullPointerException. history also gets a toolbar next-text action, my_publish gets only
        // a title, and any other value leaves the title empty.
        switch (type) {
            case "history":
                title = "浏览历史";
                toolbar.setNextText("清空");
                break;
            case "my_publish":
                title = "我的发帖";
                break;
        }

        toolbar
                .setTitle(title)
                .setBackIcon(getResources().getDrawable(R.drawable.ic_black_back))
                .setOnToolbarListener(new UserPostToolbarListener(this));

        mViewPager.setAdapter(new UserPostPagerAdapter(this, getSupportFragmentManager()));
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, UserPostListActivity.class);
        intent.putExtra("type", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_postlist);
        ButterKnife.bind(this);

        // Reads the same key that start() writes.
        type = getIntent().getStringExtra("type");
        setupToolbarAndPager();
    }
}
