package app.community.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k;
import androidx.lifecycle.r;

import app.network.api.PostApi;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.PostThumbEvent;
import com.norvidor.ui.viewholder.comment.PostThumbApi;

public class PostThumbViewModel extends ViewModel {

    PostApi repository = new PostApi();

    r<PostThumbEvent> thumbEvent = new r<>();

    PostThumbApi thumbApi = new PostThumbApi(null);

    /**
     * Sends the new up and down counts as given; this method posts no thumbEvent itself.
     */
    public void thumb(long postId, int updatedUp, int updatedDown) {
        thumbApi.updateThumb(postId, updatedUp, updatedDown);
    }

    public LiveData<PostThumbEvent> getThumbEvent() {
        return thumbEvent;
    }

    /**
     * The channel name must match the one postThumbEvent uses, or no event arrives here.
     */
    public void observeThumb(k lifecycleOwner) {
        EventBus.getInstance()
                .with("post_thumb_event", PostThumbEvent.class)
                .observe(lifecycleOwner, new PostThumbEventObserver(this));
    }

    /**
     * Static so any caller can post a thumb change without holding this view model.
     */
    public static void postThumbEvent(PostThumbEvent event) {
        EventBus.getInstance()
                .with("post_thumb_event", PostThumbEvent.class)
                .setValue(event);
    }

}
