/*
 * Hands thumb actions to PostThumbApi and delivers thumb events to a screen through the bus
 * channel named post_thumb_event. observeThumb registers a PostThumbEventObserver, tied to the
 * lifecycle owner, that copies events into thumbEvent. The static postThumbEvent is how any code
 * publishes on that channel.
 */
package app.community.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.api.PostApi;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.PostThumbEvent;
import com.norvidor.ui.viewholder.comment.PostThumbApi;

public class PostThumbViewModel extends ViewModel {

    PostApi repository = new PostApi();

    MutableLiveData<PostThumbEvent> thumbEvent = new MutableLiveData<>();

    /**
     * Built with a null argument; this one instance serves every thumb call of the view model.
     */
    PostThumbApi thumbApi = new PostThumbApi(null);

    /**
     * Flips the post's current thumb state; this method posts no thumbEvent itself.
     */
    public void thumb(long postId, int thumbState, int count) {
        thumbApi.thumb(postId, thumbState, count);
    }

    public LiveData<PostThumbEvent> getThumbEvent() {
        return thumbEvent;
    }

    public void observeThumb(LifecycleOwner lifecycleOwner) {
        EventBus.getInstance()
                .with("post_thumb_event", PostThumbEvent.class)
                .observe(lifecycleOwner, new PostThumbEventObserver(this));
    }

    public static void postThumbEvent(PostThumbEvent event) {
        EventBus.getInstance()
                .with("post_thumb_event", PostThumbEvent.class)
                .setValue(event);
    }

}
