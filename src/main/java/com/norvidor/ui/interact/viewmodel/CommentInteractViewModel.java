/*
 * Loads pages of comment interactions from InteractApi and publishes each outcome through result,
 * which the activity observes. CommentRequestCallback writes back the loading and hasMore flags
 * that gate requests.
 */
package com.norvidor.ui.interact.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.api.InteractApi;
import app.community.viewmodel.state.Resource;

import com.norvidor.json.CommentInteractJson;

import java.util.List;

public class CommentInteractViewModel extends ViewModel {
    boolean loading;
    boolean hasMore = true;
    private InteractApi repository = new InteractApi();
    MutableLiveData<Resource<List<CommentInteractJson>>> result = new MutableLiveData<>();

    public LiveData<Resource<List<CommentInteractJson>>> getResult() {
        return result;
    }

    public void loadComments(long commentId) {
        // A call is dropped while a request is in flight, or once an empty page has cleared
        // hasMore. Nothing here sets hasMore back to true.
        if (!loading && hasMore) {
            loading = true;
            repository.listCommentInteracts(commentId).subscribe(new CommentRequestCallback(this));
        }
    }
}
