/*
 * Loads pages of thumb interactions from InteractApi and publishes each outcome through result,
 * which the activity observes. ThumbRequestCallback writes back the loading and hasMore flags that
 * gate requests.
 */
package com.norvidor.ui.interact.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.api.InteractApi;
import app.community.viewmodel.state.Resource;

import com.norvidor.json.ThumbInteractJson;

import java.util.List;

public class ThumbInteractViewModel extends ViewModel {
    boolean loading;
    boolean hasMore = true;
    private InteractApi repository = new InteractApi();
    MutableLiveData<Resource<List<ThumbInteractJson>>> result = new MutableLiveData<>();

    public LiveData<Resource<List<ThumbInteractJson>>> getResult() {
        return result;
    }

    public void loadThumbs(long postThumbId, long commentThumbId) {
        // A call is dropped while a request is in flight, or once an empty page has cleared
        // hasMore. Nothing here sets hasMore back to true.
        if (!loading && hasMore) {
            loading = true;
            repository.listThumbInteracts(postThumbId, commentThumbId).subscribe(new ThumbRequestCallback(this));
        }
    }
}
