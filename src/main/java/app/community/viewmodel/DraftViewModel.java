/*
 * Keeps one post draft in preferences as JSON under the key save_draft_json. saveDraft serializes
 * it and overwrites the stored value, clearDraft stores an empty string, and restoreDraft parses
 * the value back and publishes it on draftEvent.
 */
package app.community.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.json.GsonHelper;
import b.m.f.util.PrefsUtils;

import com.norvidor.bean.Draft;

public class DraftViewModel extends ViewModel {

    MutableLiveData<Draft> draftEvent = new MutableLiveData<>();

    public void saveDraft(Draft draft) {
        if (draft == null) {
            return;
        }
        String json = GsonHelper.toJson(draft);
        PrefsUtils.putString("save_draft_json", json);
    }

    public void clearDraft() {
        PrefsUtils.putString("save_draft_json", "");
    }

    public LiveData<Draft> getDraftEvent() {
        return draftEvent;
    }

    public void restoreDraft() {
        String json = PrefsUtils.getString2("save_draft_json");
        // A null or empty stored value, such as the one clearDraft writes, leaves draftEvent
        // unchanged.
        if (!TextUtils.isEmpty(json)) {
            Draft draft = GsonHelper.fromJson(json, Draft.class);
            draftEvent.setValue(draft);
        }
    }
}
