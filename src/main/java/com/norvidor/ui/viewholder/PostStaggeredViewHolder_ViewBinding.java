/*
 * ButterKnife binding for PostStaggeredViewHolder. The constructor looks up each view by its
 * resource id in the inflated item and writes it straight into the holder's package-private
 * fields. unbind later nulls those same fields. ButterKnife.bind in the holder's constructor
 * creates this object, so the inflated layout must contain every id listed here.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.media.ui.AttachableAspectFrameLayout;
import com.norvidor.ui.view.MultiImageView;
import com.norvidor.ui.view.SingleImageDisplayView;

/**
 * Holds the bound holder until unbind. A null target means the bindings were already cleared.
 */
public class PostStaggeredViewHolder_ViewBinding implements Unbinder {
    private PostStaggeredViewHolder target;

    public PostStaggeredViewHolder_ViewBinding(PostStaggeredViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id fails at bind time instead of leaving a null
        // field.
        target.singleImageDisplayView = Utils.findRequiredViewAsType(source, R.id.singleImageDisplayView, "field 'singleImageDisplayView'", SingleImageDisplayView.class);
        target.multiImageView = Utils.findRequiredViewAsType(source, R.id.multiImageView, "field 'multiImageView'", MultiImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
        target.postUsername = Utils.findRequiredViewAsType(source, R.id.post_username, "field 'postUsername'", TextView.class);
        target.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", TextView.class);
        target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operationLayout, "field 'operationLayout'", ViewGroup.class);
        // Views that are only shown, hidden or given click listeners are bound as plain View,
        // without a type cast.
        target.operationBackLayout = Utils.findRequiredView(source, R.id.operationBackLayout, "field 'operationBackLayout'");
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.thumb = Utils.findRequiredView(source, R.id.thumb, "field 'thumb'");
        target.thumbLayout = Utils.findRequiredView(source, R.id.thumbLayout, "field 'thumbLayout'");
        target.thumbCount = Utils.findRequiredViewAsType(source, R.id.thumbCount, "field 'thumbCount'", TextView.class);
        target.commentLayout = Utils.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
        target.shareLayout = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout'");
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
        target.locationTitle = Utils.findRequiredViewAsType(source, R.id.locationTitle, "field 'locationTitle'", TextView.class);
        target.choiceness = Utils.findRequiredView(source, R.id.choiceness, "field 'choiceness'");
        // The field name differs from the id here: playerContainer comes from
        // post_holder_video_container.
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.post_holder_video_container, "field 'playerContainer'", AttachableAspectFrameLayout.class);
    }

    @Override
    public void unbind() {
        PostStaggeredViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.singleImageDisplayView = null;
        target.multiImageView = null;
        target.avatar = null;
        target.postUsername = null;
        target.postContent = null;
        target.operationLayout = null;
        target.operationBackLayout = null;
        target.time = null;
        target.thumb = null;
        target.thumbLayout = null;
        target.thumbCount = null;
        target.commentLayout = null;
        target.commentCount = null;
        target.shareLayout = null;
        target.topicTitle = null;
        target.locationTitle = null;
        target.choiceness = null;

        target.playerContainer = null;

        // The target is dropped last, after its fields are nulled, which ends this binding's
        // reference to the holder.
        this.target = null;
    }
}
