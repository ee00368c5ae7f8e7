/*
 * Shows a poster for one PostBean passed in the intent extra intent_post, then lets the user
 * capture it as an image to share. The layout holds two copies of the same template, a shown one
 * and a real one, and each bind method fills both the same way. realContentContainer is what gets
 * captured. onCreate reads the post, finishes with a toast if it is missing, and then binds
 * author, content, cover and images before wiring the two buttons.
 */
package com.norvidor.ui.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.m.f.util.ScreenUtils;
import b.m.f.util.ToastUtils;
import lib.common.image.ImageLoader;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.PostBean;
import com.norvidor.ui.view.MultiImageView;
import com.norvidor.ui.view.SingleImageDisplayView;

public class PosterActivity extends BaseActivity {

    /**
     * 模版
     */
    View contentContainer;

    SimpleDraweeView cover;


    TextView postContent;

    SingleImageDisplayView singleImageDisplayView;
    MultiImageView multiImageView;

    SimpleDraweeView avatar;

    TextView postUsername;

    View close;


    /**
     * 实际渲染模版
     */

    ViewGroup realContentContainer;

    SimpleDraweeView realCover;


    TextView realPostContent;

    SingleImageDisplayView realSingleImageDisplayView;
    MultiImageView realMultiImageView;

    SimpleDraweeView realAvatar;

    TextView realPostUsername;

    TextView generatePost;

    /**
     * Set in onCreate from the intent; bindContent and bindCover read it without a null check.
     */
    PostBean post;

    /**
     * Hides all four image views so that bindImages can then show exactly one kind in each
     * template.
     */
    private void hideImageViews() {


        realSingleImageDisplayView.setVisibility(View.GONE);
        realMultiImageView.setVisibility(View.GONE);

        singleImageDisplayView.setVisibility(View.GONE);
        multiImageView.setVisibility(View.GONE);
    }

    private void bindContent() {
        // Empty or null content hides the text view in both templates, so no blank line is left.
        if (TextUtils.isEmpty(post.getContent())) {
            postContent.setVisibility(View.GONE);
            realPostContent.setVisibility(View.GONE);
        } else {
            postContent.setText(post.getContent());
            postContent.setVisibility(View.VISIBLE);

            realPostContent.setText(post.getContent());
            realPostContent.setVisibility(View.VISIBLE);
        }
    }

    private void bindCover() {

        String base = getString(R.string.poster_background_base);
        String[] coverUrls = {
                base + "background00001.jpeg",
                base + "background00002.jpeg",
                base + "background00003.jpeg",
                base + "background00004.jpeg",
                base + "background00005.jpeg",
                base + "background00006.jpeg",
                base + "background00007.jpeg",
                base + "background00008.jpeg",
                base + "background00009.jpeg",
                base + "background00010.jpeg",
                base + "background00011.jpeg",
                base + "background00012.jpeg",
        };//随机选择一个背景
        String cover_url;
        // The first post image is the cover when there is one; otherwise one of the twelve
        // backgrounds is picked at random. Math.random() is below 1, so the index runs from 0 to
        // 11; for example, 0.5 gives (int)(0.5 * 12) = 6, which is background00007.
        if (post.getImgs() != null && !post.getImgs().isEmpty()) {
            cover_url = post.getImgs().get(0).getWebp540();
        } else {
            int random = (int) (Math.random() * coverUrls.length);
            cover_url = coverUrls[random];

        }
        // Both covers load the same URL, so the captured copy matches the one on screen.
        ImageLoader.load(cover, cover_url, 2, 50);
        ImageLoader.load(realCover, cover_url, 2, 50);

        //添加一个白色遮罩层
        cover.setColorFilter(Color.parseColor("#20ffffff"));
        realCover.setColorFilter(Color.parseColor("#20ffffff"));
    }

    private void bindImages() {
        if (post == null) {
            return;
        }
        hideImageViews();

        ImageData imageData = null;

        // Exactly one image goes to the single-image view. A video cover is checked second, so it
        // overrides that image. With neither, the multi-image view gets the whole list, which may
        // be null, empty or hold two or more images.
        if (post.getImgs() != null && !post.getImgs().isEmpty() && post.getImgs().size() == 1) {
            imageData = post.getImgs().get(0);
        }

        if (post.getVideo() != null && post.getVideo().getCover() != null) {
            imageData = post.getVideo().getCover();
        }

        if (imageData != null) {


            if (imageData != null) {
                singleImageDisplayView.setCornersRadius(ScreenUtils.dp2px(16.0F));
                singleImageDisplayView.setData(imageData);
                singleImageDisplayView.setUseMaxWidth(false);
                singleImageDisplayView.setVisibility(View.VISIBLE);

            }
            singleImageDisplayView.setVisibility(View.VISIBLE);

            if (imageData != null) {
                realSingleImageDisplayView.setCornersRadius(ScreenUtils.dp2px(16.0F));
                realSingleImageDisplayView.setData(imageData);
                realSingleImageDisplayView.setUseMaxWidth(false);
                realSingleImageDisplayView.setVisibility(View.VISIBLE);

            }
            realSingleImageDisplayView.setVisibility(View.VISIBLE);

        } else if (imageData == null) {
            multiImageView.setDatas(post.getImgs());
            multiImageView.setVisibility(View.VISIBLE);

            realMultiImageView.setDatas(post.getImgs());
            realMultiImageView.setVisibility(View.VISIBLE);

        }
    }

    private void bindAuthor() {
        if (post == null || post.getMember() == null) {
            return;
        }
        avatar.setImageURI(post.getMember().getAvatarUrl());
        realAvatar.setImageURI(post.getMember().getAvatarUrl());

        postUsername.setText(post.getMember().getUserName());
        realPostUsername.setText(post.getMember().getUserName());

    }


    /**
     * A null post starts nothing; the post travels as a Parcelable extra under intent_post, the
     * key onCreate reads back.
     */
    public static void start(Context context, PostBean post) {

        if (post == null) {
            return;
        }
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra("intent_post", post);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_poster);
        // This must run after setContentView so that PosterActivity_ViewBinding can find the views
        // that every bind method below uses.
        ButterKnife.bind(this);

        post = getIntent().getParcelableExtra("intent_post");

        if (post == null) {
            ToastUtils.showToast("生成失败");
            finish();
            return;
        }

        // bindContent and bindCover dereference post directly, so they must stay after the early
        // return above.
        bindAuthor();
        bindContent();
        bindCover();
        bindImages();
        close.setOnClickListener(new CloseClickListener(PosterActivity.this));
        generatePost.setOnClickListener(new GenerateClickListener(PosterActivity.this));

    }
}
