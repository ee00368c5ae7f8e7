/*
 * Publishes and deletes posts and delivers post events to a screen through the bus channel named
 * publish_post_event. publishPost and deletePost only start requests. PostPublishCallback and
 * PostDeleteCallback post the outcome on the channel, and observePost registers a
 * PostEventObserver that copies it into postEvent. No flag here stops overlapping publish or
 * delete requests.
 */
package app.community.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.network.api.PostApi;
import app.upload.bean.UploadItem;

import com.norvidor.bean.ImageData;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.OperatePostEvent;
import com.norvidor.location.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class PostViewModel extends ViewModel {

    PostApi repository = new PostApi();

    MutableLiveData<OperatePostEvent> postEvent = new MutableLiveData<>();

    public void observePost(LifecycleOwner lifecycleOwner) {
        EventBus.getInstance()
                .with("publish_post_event", OperatePostEvent.class)
                .observe(lifecycleOwner, new PostEventObserver(this));
    }

    public LiveData<OperatePostEvent> getPostEvent() {
        return postEvent;
    }

    public void publishPost(String content, long targetId, List<UploadItem> uploadItems, PoiBean poi) {
        // Copies each upload item's width, height and url into a new ImageData, keeping their
        // order. For example, two uploaded images give a two-element list, and a null uploadItems
        // sends an empty list.
        List<ImageData> list = new ArrayList<>();
        if (uploadItems != null) {
            for (int i = 0; i < uploadItems.size(); i++) {
                UploadItem item = uploadItems.get(i);
                ImageData img = new ImageData();
                img.setWidth(item.getWidth());
                img.setHeight(item.getHeight());
                img.setUrl(item.getUrl());
                list.add(img);
            }
        }
        repository.savePost(content, targetId, list, poi)
                .subscribe(new PostPublishCallback(this));
    }

    public void deletePost(long postId) {
        repository.deletePost(postId)
                .subscribe(new PostDeleteCallback(this, postId));
    }

    public static void postEvent(OperatePostEvent event) {
        EventBus.getInstance()
                .with("publish_post_event", OperatePostEvent.class)
                .setValue(event);
    }

}
