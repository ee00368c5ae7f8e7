/*
 * Hosts the main screen: a bottom bar of five tabs over one fragment per visible tab, with TabList
 * deciding which tabs are visible and how bar positions map to fragment slots. onCreate builds the
 * tab list, restores or creates the fragments, builds the bar, and schedules two delayed handler
 * messages for the update check and the intro dialogs. Incoming intents may carry a url whose
 * router parameter is navigated to. onResume applies a tab deferred for login, moves a guest off
 * the me tab, and registers for badge updates, which onPause unregisters.
 */
package com.norvidor.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.core.badge.BadgeManager;
import b.m.appconfig.VersionUpdater;
import app.config.remote.ConfigRepository;
import app.push.PushHelper;
import app.init.UserSession;
import app.account.manager.AccountManager;
import app.router.Router;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.event.MainTabChangeEvent;
import com.norvidor.push.badge.BadgeHelper;
import com.norvidor.ui.main.bottombar.BottomBar;
import com.norvidor.ui.main.bottombar.BottomTab;
import com.norvidor.ui.main.bottombar.BottomTabBean;
import com.norvidor.ui.main.tabs.TabList;
import com.norvidor.ui.splash.SplashActivity;
import com.norvidor.widget.backpress.BackPressHelper;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    BottomBar mBottomBar;

    /**
     * Set when an intro dialog is shown; message 101 then skips the update check.
     */
    boolean dialogShown = false;
    private boolean resumed;
    /**
     * Carries two startup messages posted in onCreate: 102 fetches intro dialogs after 500 ms and
     * 101 runs the update check after 3000 ms.
     */
    private Handler handler = new MainHandler();

    TabList tabProvider;
    /**
     * One slot per visible tab, indexed by visible position and sized in initTabProvider.
     */
    ISupportFragment[] fragments;
    // 通过接口跳到指定页面，先判断是否登陆
    int pendingTabIndex = -1;

    private void initBottomBar() {
        mBottomBar = (BottomBar) findViewById(R.id.bottombar);
        mBottomBar.setOnTabSelectedListener(new BottomTabListener(this));

        mBottomBar
                .addTab(new BottomTab(this, new BottomTabBean("主页", R.drawable.ic_hometab_home)))
                .addTab(new BottomTab(this, new BottomTabBean("赏花", R.drawable.ic_hometab_calendar)))
                .addTab(new BottomTab(this, new BottomTabBean("发布", R.drawable.ic_hometab_publish)))
                .addTab(new BottomTab(this, new BottomTabBean("消息", R.drawable.ic_hometab_message)))
                .addTab(new BottomTab(this, new BottomTabBean("我的", R.drawable.ic_hometab_me)));
    }

    /**
     * 创建不同的Fragment
     */
    private void initFragments() {
        // Finding the first visible tab's fragment marks a restored instance, and the existing
        // fragments are then reused rather than added again. Otherwise all fragments are created
        // and loaded, with slot 0 shown.
        ISupportFragment messageFragment = findFragment(tabProvider.getVisibleTab(0).getFragmentClass());

        if (messageFragment == null) {
            for (int i = 0; i < fragments.length; i++)
            {
                fragments[i] = tabProvider.getVisibleTab(i).createFragment();
            }
            // 添加到容器中
            loadMultipleRootFragment(R.id.fl_container, 0, fragments);
        } else {
            fragments[0] = messageFragment;

            for (int i = 1; i < fragments.length; i++)
            {
                fragments[i] = findFragment(tabProvider.getVisibleTab(i).getFragmentClass());
            }
        }
        // The bar is built last because its listener swaps fragments by index, so the array must
        // already be filled.
        initBottomBar();
    }

    class MainHandler extends Handler {
        final MainActivity activity = MainActivity.this;

        private MainHandler() {}

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                // The update check runs only if no intro dialog was shown and the activity is in
                // the foreground.
                if (!dialogShown && resumed) {
                    VersionUpdater.getInstance().checkUpdate(true);
                }
            }
            else if (msg.what == 102) {
                new ConfigRepository().getIntroDialogs(new JSONObject()).subscribe(new IntroDialogCallback(this));
            }
        }
    }

    private void initTabProvider() {
        tabProvider = new TabList();
        fragments = new SupportFragment[tabProvider.countVisible()];
    }

    private long lastBackPressed = 0;
    private BadgeRefreshCallback badgeCallback;

    /**
     * Lets the push helper see the intent, then navigates to the route named by the url extra's
     * router query parameter. The extra is removed so the same Intent does not navigate twice.
     */
    private void handleIntent(Intent intent) {
        PushHelper.processIntent(intent);
        String url = intent.getStringExtra("key_url_string");
        if (!TextUtils.isEmpty(url)) {
            String routerName = Uri.parse(url).getQueryParameter("router");
            if (!TextUtils.isEmpty(routerName)) {
                Router.create(routerName).navigate();
            }
            intent.removeExtra("key_url_string");
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Back is first offered to BackPressHelper; the double-press exit logic runs only when it
        // declines.
        if (BackPressHelper.handleBackPressed(this)) {
            return;
        }

        // handle back
        long now = System.currentTimeMillis();
        // Example: calls at 0 ms and 2500 ms reach super.onBackPressedSupport(). With calls at 0 ms
        // and 3500 ms, the second one only shows the hint and restarts the window.
        if (now - lastBackPressed < 3000) {
            super.onBackPressedSupport();
        }
        else {
            Toast.makeText(this, "再按一次返回键，退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressed = now;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        UserSession.getInstance().refresh();

        initTabProvider();
        initFragments();
        // onPause clears these messages and nothing re-posts them, so each fires only if the
        // activity stays resumed long enough.
        handler.sendEmptyMessageDelayed(101, 3000);
        handler.sendEmptyMessageDelayed(102, 500);

        // 处理推送和路由链接
        handleIntent(getIntent());
    }


    @Override
    protected boolean isTransparentStatusEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().onLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabChangeEvent (MainTabChangeEvent e) {
        if (mBottomBar != null) {
            mBottomBar.selectTab(e.position);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Pairs with the registration in onResume, so each resume registers exactly one live
        // callback.
        BadgeManager.getInstance().unregister(badgeCallback);
        BadgeHelper.clearBadge(this);
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();

        // pendingTabIndex is -1 when nothing is deferred. A tab deferred by an intercepting tab is
        // selected once the user is no longer a guest, and then the pending index is reset.
        if (pendingTabIndex != -1 && !AccountManager.getInstance().isGuest()) {
            mBottomBar.selectTab(pendingTabIndex);
            pendingTabIndex = -1;
        }

        // 处理登陆失效
        if (tabProvider.getTab(mBottomBar.getCurrentItemPosition()).getName().equals("me") &&
                AccountManager.getInstance().isGuest()) {
            mBottomBar.selectTab(tabProvider.getVisiblePositionByName("index"));
        }

        BadgeManager.getInstance().register(badgeCallback = new BadgeRefreshCallback(this));
    }

    public static void start(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * The url travels in key_url_string, which handleIntent reads from either onCreate or
     * onNewIntent.
     */
    public static void startWithUrl(SplashActivity activity, String url) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_url_string", url);
        activity.startActivity(intent);
    }

}
