package app.intro;

import com.brarolix.dialog.bean.IntroDialogBean;

import org.json.JSONObject;

import java.util.List;

import app.config.remote.ConfigRepository;
import app.util.counter.ItemCounter;
import rx.Subscriber;

/**
 * Fetches the intro dialogs and shows the first one its counter still allows.
 */
public class IntroDialogScheduler {

    public static void schedule() {
        new ConfigRepository().getIntroDialogs(new JSONObject()).subscribe(new Subscriber<List<IntroDialogBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<IntroDialogBean> items) {
                if (items == null) {
                    return;
                }
                for (IntroDialogBean item : items) {
                    if (ItemCounter.checkAndIncrement(item.type, item.id)) {
                        new IntroDialog.IntroDialogBuilder(item).build().show();
                        return;
                    }
                }
            }
        });
    }
}
