/*
 * Holds the remote app configuration as a static bean. The bean is restored from default shared
 * preferences under "app_config" when the single instance is first built. loadConfig asks
 * ConfigRepository for a fresh config and hands it to ConfigCallback, which writes the JSON back
 * to the same key and replaces the static field. The getters read list fields from whichever bean
 * is current, and return null until one exists.
 */
package b.m.appconfig;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.config.remote.ConfigRepository;
import app.callback.Callback;
import app.core.common.context.AppContext;
import app.json.GsonHelper;

import com.norvidor.config.bean.AppConfigBean;

import java.util.List;

public class AppConfigManager {
    /**
     * Package-visible and static so ConfigCallback can swap in a new bean; every caller shares it
     * regardless of instance.
     */
    static AppConfigBean config;

    /**
     * An empty or missing stored string leaves config untouched, so the getters keep returning
     * null until loadConfig succeeds.
     */
    private AppConfigManager() {
        String content = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()).getString("app_config", "");
        if (!TextUtils.isEmpty(content)) {
            config = GsonHelper.fromJson(content, AppConfigBean.class);
        }

    }

    private static AppConfigManager instance;

    /**
     * Builds the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each running the constructor.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public List<AppConfigBean.HomeStick> getDiscoveryCategory() {
        if (config != null) {
            return config.discovery_category;
        }
        return null;
    }

    public List<AppConfigBean.HomeStick> getDiscoveryTopContent() {
        if (config != null) {
            return config.discovery_topcontent;
        }
        return null;
    }

    public List<AppConfigBean.HomeStick> getHomeSticks() {
        if (config != null) {
            return config.homeSticks_v2;
        }
        return null;
    }

    /**
     * Static and independent of getInstance; the outcome arrives through ConfigCallback, which
     * calls callback.onResult(true) on success or callback.onError on failure.
     */
    public static void loadConfig(Callback callback) {
        new ConfigRepository().getAppConfig().subscribe(new ConfigCallback(callback));
    }

    public List<AppConfigBean.HomeStick> getDiscoveryBanner() {
        if (config != null) {
            return config.discovery_banner;
        }
        return null;
    }

}
