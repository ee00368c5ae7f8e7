/*
 * Shows an about screen whose toolbar closes the activity and whose two rows open web pages.
 * onCreate inflates the layout, ButterKnife.bind fills the toolbar and version fields and wires
 * the row clicks, and initToolbar then uses those views. Each row click reaches onCommunityNorms
 * or onUserAgreement, which pass a path to UrlUtils.resolveBaseUrl and open the resulting URL in
 * WebViewActivity.
 */
package com.norvidor.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.ui.web.WebViewActivity;
import com.norvidor.widget.toolbar.ToolbarWrapperView;
import app.net.url.UrlUtils;

public class AboutMeActivity extends BaseActivity {
    ToolbarWrapperView toolbar;
    TextView version;

    private void initToolbar() {
        Drawable closeDrawable = getResources().getDrawable(R.drawable.ic_nav_close);
        toolbar.setTitle("关于我们")
                .setBackIcon(closeDrawable)
                .setOnToolbarListener(new AboutMeToolbarListener(this));
        version.setText("Version 1.1.1");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutMeActivity.class);
        context.startActivity(intent);
    }

    public void onCommunityNorms() {
        String url =  UrlUtils.resolveBaseUrl("http://@@/communitynorms");
        WebViewActivity.start(AboutMeActivity.this, url);
    }

    public void onUserAgreement() {
        String url =  UrlUtils.resolveBaseUrl("http://@@/useragreement");
        WebViewActivity.start(AboutMeActivity.this, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutme);
        // Must run before initToolbar, because toolbar and version stay null until the binding
        // assigns them.
        ButterKnife.bind(this);
        initToolbar();
    }
}
