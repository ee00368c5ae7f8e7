package app.core.badge;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.account.manager.AccountManager;
import app.network.api.InteractApi;

/**
 * The one store of in-app red points: the unread thumb and comment interactions
 * ("my_interact_thumb", "my_interact_comment", counted by interact/getInteractCount) and their
 * sum on the message tab ("message_tab"). Listeners hear of every change.
 */
public class BadgeManager {

    public static final String KEY_THUMB = "my_interact_thumb";
    public static final String KEY_COMMENT = "my_interact_comment";
    public static final String KEY_MESSAGE_TAB = "message_tab";

    private static BadgeManager instance;

    private final Map<String, Badge> badges = new HashMap<>();
    private final Set<BadgeListener> listeners = new LinkedHashSet<>();
    private final InteractApi api = new InteractApi();

    public static synchronized BadgeManager getInstance() {
        if (instance == null) {
            instance = new BadgeManager();
        }
        return instance;
    }

    /**
     * Registering also asks the server for fresh counts.
     */
    public void register(BadgeListener listener) {
        listeners.add(listener);
        refresh();
    }

    public void unregister(BadgeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Never null: a key with no count yet reads 0.
     */
    public Badge getBadge(String key) {
        Badge badge = badges.get(key);
        if (badge == null) {
            badge = new Badge();
            badges.put(key, badge);
        }
        return badge;
    }

    public void markRead(String key) {
        setCount(key, 0);
    }

    /**
     * Guests have no interactions, so their counts are cleared without asking.
     */
    public void refresh() {
        if (AccountManager.getInstance().isGuest()) {
            setCount(KEY_THUMB, 0);
            setCount(KEY_COMMENT, 0);
            return;
        }
        fetch("thumb", KEY_THUMB);
        fetch("comment", KEY_COMMENT);
    }

    private void fetch(String type, final String key) {
        api.getInteractCount(type).subscribe(new rx.Observer<JSONObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JSONObject result) {
                if (result != null) {
                    setCount(key, result.optInt("count"));
                }
            }
        });
    }

    void setCount(String key, int count) {
        getBadge(key).count = count;
        if (!KEY_MESSAGE_TAB.equals(key)) {
            getBadge(KEY_MESSAGE_TAB).count = getBadge(KEY_THUMB).count + getBadge(KEY_COMMENT).count;
        }
        for (BadgeListener listener : listeners.toArray(new BadgeListener[0])) {
            listener.onBadgeRefresh();
        }
    }

    public interface BadgeListener {
        void onBadgeRefresh();
    }

    public static class Badge {
        int count;

        public int getCount() {
            return count;
        }
    }
}
