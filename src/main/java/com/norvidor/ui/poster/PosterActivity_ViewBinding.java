/*
 * Connects PosterActivity's view fields to the views in its layout, and clears them again. The
 * constructor looks up each field by resource id in the source view. It uses ButterKnife's
 * required lookups, which throw with the quoted field name when a view is missing or, for typed
 * lookups, is of the wrong class. unbind clears the stored activity first and then every field, so
 * a second call throws IllegalStateException instead of clearing again.
 */
package com.norvidor.ui.poster;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.ui.view.MultiImageView;
import com.norvidor.ui.view.SingleImageDisplayView;

public class PosterActivity_ViewBinding implements Unbinder {

    private PosterActivity activity;

    public PosterActivity_ViewBinding(PosterActivity activity, View source) {
        this.activity = activity;

        // contentContainer and close are looked up untyped because their fields are declared as
        // plain View.
        activity.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");

        activity.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);

        activity.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", TextView.class);

        activity.singleImageDisplayView = Utils.findRequiredViewAsType(source, R.id.singleImageDisplayView, "field 'singleImageDisplayView'", SingleImageDisplayView.class);

        activity.multiImageView = Utils.findRequiredViewAsType(source, R.id.multiImageView, "field 'multiImageView'", MultiImageView.class);

        activity.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);

        activity.postUsername = Utils.findRequiredViewAsType(source, R.id.post_username, "field 'postUsername'", TextView.class);

        activity.close = Utils.findRequiredView(source, R.id.close, "field 'close'");

        // The real_ ids belong to the second template copy. realContentContainer is the view
        // PosterShareCallback captures, so it is bound as a ViewGroup.
        activity.realContentContainer = Utils.findRequiredViewAsType(source, R.id.real_content_container, "field 'realContentContainer'", ViewGroup.class);

        activity.realCover = Utils.findRequiredViewAsType(source, R.id.real_cover, "field 'realCover'", SimpleDraweeView.class);

        activity.realPostContent = Utils.findRequiredViewAsType(source, R.id.real_post_content, "field 'realPostContent'", TextView.class);

        activity.realSingleImageDisplayView = Utils.findRequiredViewAsType(source, R.id.real_singleImageDisplayView, "field 'realSingleImageDisplayView'", SingleImageDisplayView.class);

        activity.realMultiImageView = Utils.findRequiredViewAsType(source, R.id.real_multiImageView, "field 'realMultiImageView'", MultiImageView.class);

        activity.realAvatar = Utils.findRequiredViewAsType(source, R.id.real_avatar, "field 'realAvatar'", SimpleDraweeView.class);

        activity.realPostUsername = Utils.findRequiredViewAsType(source, R.id.real_post_username, "field 'realPostUsername'", TextView.class);

        activity.generatePost = Utils.findRequiredViewAsType(source, R.id.generatePost, "field 'generatePost'", TextView.class);
    }

    @Override
    public void unbind() {
        PosterActivity activity = this.activity;
        // The stored activity is the only sign of a live binding; nulling it before the fields is
        // what detects a repeated unbind.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Every field set in the constructor is nulled here, so a new binding must be added to
        // both places.
        activity.contentContainer = null;
        activity.cover = null;
        activity.postContent = null;
        activity.singleImageDisplayView = null;
        activity.multiImageView = null;
        activity.avatar = null;
        activity.postUsername = null;
        activity.close = null;
        activity.realContentContainer = null;
        activity.realCover = null;
        activity.realPostContent = null;
        activity.realSingleImageDisplayView = null;
        activity.realMultiImageView = null;
        activity.realAvatar = null;
        activity.realPostUsername = null;
        activity.generatePost = null;
    }
}
