/*
 * Publishes comments and delivers comment events to a screen through the bus channel named
 * publish_comment_event. publishComment starts the request and hands its result to
 * CommentPublishCallback, which posts the created comment on that channel. observeComment
 * registers a CommentEventObserver that copies channel events into commentEvent for
 * getCommentEvent readers.
 */
package app.community.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.api.CommentApi;

import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.OperateCommentEvent;

public class CommentViewModel extends ViewModel {

    boolean loading = false;

    MutableLiveData<OperateCommentEvent> commentEvent = new MutableLiveData<>();

    public LiveData<OperateCommentEvent> getCommentEvent() {
        return commentEvent;
    }

    public void publishComment(long postId, long parentId, String content) {
        // loading is shared with CommentPublishCallback; while a publish has not reported back,
        // further calls are dropped.
        if (loading) {
            return;
        }
        loading = true;
        CommentApi api = new CommentApi();
        api.addComment(postId, parentId, content).subscribe(new CommentPublishCallback(this));
    }

    public void observeComment(LifecycleOwner lifecycleOwner) {
        EventBus.getInstance()
                .with("publish_comment_event", OperateCommentEvent.class)
                .observe(lifecycleOwner, new CommentEventObserver(this));
    }

    public static void postCommentEvent(OperateCommentEvent event) {
        EventBus.getInstance()
                .with("publish_comment_event", OperateCommentEvent.class)
                .setValue(event);
    }

}
