/*
 * Renders one post card in a RecyclerView feed: author, time and location, text, one or several
 * images, an inline video player, topic tag and the like/comment/share bar. Callers set the post
 * and an integer layout type with setData, and then bind() fills each section in a fixed order;
 * bind(post, layoutType) does both. Layout type 0 gives a compact card with four-line text, the
 * action bar and a whole-card click. Type 1 gives full text, the back bar and no card click. The
 * player pieces are built once in the constructor and reused for every rebind.
 */
package com.norvidor.ui.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brarolix.widget.ClickableSpanMovementMethod;
import com.norvidor.R;
import com.norvidor.bean.PostBean;
import com.norvidor.bean.TopicBean;
import com.norvidor.media.data.DataSource;
import com.norvidor.media.service.PlayerService;
import com.norvidor.media.ui.AttachableAspectFrameLayout;
import com.norvidor.ui.detail.ActivityPostDetail;
import com.norvidor.ui.view.MultiImageView;
import com.norvidor.ui.view.SingleImageDisplayView;
import com.norvidor.ui.viewholder.comment.PostThumbApi;

import app.image2.DateUtils;
import app.image2.VideoDataMapper;
import app.player.ui.MediaController;
import app.player.ui.PlayerEventListener;
import app.player.ui.PlayerStateView;
import app.player.ui.ReplayController;
import app.player.ui.SeekBarController;
import app.player.ui.ThumbnailLayer;
import app.player.ui.VideoSurfaceView;
import app.albedor.AnalyticPageView;
import app.albedor.PageSourceHelper;

public class PostStaggeredViewHolder extends RecyclerView.ViewHolder implements ParentEventListener, AnalyticPageView {

    /**
     * Set only through setData. Every bind step reads it, and most steps return early when post is
     * null.
     */
    PostBean post;
    int layoutType;
    /**
     * A URL waiting for the player callback. bindVideo hands it over once and clears it, but only
     * when a callback is set, so it survives binds made before setPlayerCallback.
     */
    private String pendingUrl;

    //头像 用户名，时间
    SimpleDraweeView avatar;
    TextView postUsername;
    TextView postContent;
    ViewGroup operationLayout;
    View operationBackLayout;
    TextView time;
    View thumb;
    View thumbLayout;
    TextView thumbCount;
    View commentLayout;
    TextView commentCount;
    View shareLayout;
    TextView topicTitle;
    TextView locationTitle;
    View choiceness;
    SingleImageDisplayView singleImageDisplayView;
    MultiImageView multiImageView;
    AttachableAspectFrameLayout playerContainer;

    //Assistant
    PostThumbApi holderHelper;
    /**
     * Returned by getParentListener and set by the owner through setParentListener.
     */
    ParentEventListener parentListener;
    private MediaController player;
    private PlayerStateView playerAdapter;
    private VideoSurfaceView playerBinder;
    /**
     * The MediaController lambda reads this at event time, so it can be set or cleared after
     * initPlayer without rebuilding the player.
     */
    private PlayerEventListener playerCallback;

    public PostStaggeredViewHolder(View itemView) {
        super(itemView);
        // Binding must come before initPlayer, because initPlayer attaches the player to
        // playerContainer, and ButterKnife fills that field here.
        ButterKnife.bind(this, itemView);
        holderHelper = new PostThumbApi(itemView);
        initPlayer();
    }

    private void initPlayer() {
        playerBinder = new VideoSurfaceView();
        playerAdapter = new PlayerStateView();
        ThumbnailLayer thumbLayer = new ThumbnailLayer();
        SeekBarController seekBarController = new SeekBarController();
        ReplayController replayController = new ReplayController();

        // Media events reach playerCallback only while one is set; with none set, they are
        // dropped.
        player = new MediaController(mediaEvent -> {
            if (playerCallback != null) {
                playerCallback.attach(mediaEvent);
            }
        });

        // The replay, seek bar and thumbnail controllers are attached to the state view rather
        // than added to the builder directly.
        playerAdapter.setStateListener(replayController);
        playerAdapter.setProgressListener(seekBarController);
        playerAdapter.setThumbnailLayer(thumbLayer);

        //默认展示图片
        MediaController.Builder builder = player.bind(playerContainer);
        // With autoplay off, binding a data source does not start playback by itself; resumeVideo
        // calls play() explicitly.
        builder.setAutoPlay(false);
        builder.addComponent(playerAdapter);
        builder.addComponent(playerBinder);
        builder.build();

        // Sized to its label with its padding, so "播放" shows whole.
        playerAdapter.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void hideImages() {
        singleImageDisplayView.setVisibility(View.GONE);
        multiImageView.setVisibility(View.GONE);
    }

    private void bindImages() {
        if (post == null) {
            return;
        }

        // Both image views are hidden first so a recycled holder drops the previous post's images.
        // A post with no images leaves both hidden.
        hideImages();

        if (post.getImgs() == null || post.getImgs().isEmpty()) {
            //不做处理
        } else if (post.getImgs().size() == 1) {
            if (post.getImgs() != null) {
                singleImageDisplayView.setData(post.getImgs().get(0));
                singleImageDisplayView.setVisibility(View.VISIBLE);
            }
            singleImageDisplayView.setOnClickListener(new SingleImageClickListener(this));
            singleImageDisplayView.setVisibility(View.VISIBLE);
        } else {
            multiImageView.setDatas(post.getImgs());
            multiImageView.setOnImageClickListener(new MultiImageClickListener(this));
            multiImageView.setVisibility(View.VISIBLE);
        }
    }

    private void bindClicks() {
        if (post == null) {
            return;
        }
        // Type 0 makes the whole card clickable and type 1 removes that click. Any other value
        // keeps whatever listener the view already had. A long-press listener is set in every
        // case.
        if (layoutType == 0) {
            itemView.setOnClickListener(new PostOptionsClickListener(this));
        } else if (layoutType == 1) {
            itemView.setOnClickListener(null);
        }

        itemView.setOnLongClickListener(new PostLongClickListener(this));
    }

    private void bindMember() {
        if (post == null || post.getMember() == null) {
            return;
        }
        avatar.setImageURI(post.getMember().getAvatarUrl());
        postUsername.setText(post.getMember().getUserName());

        avatar.setOnClickListener(new GuestAvatarClickListener(this));
        postUsername.setOnClickListener(new GuestNameClickListener(this));

        bindTime();
        // The featured marker shows only when getChoiceness() is exactly 1.
        choiceness.setVisibility(post.getChoiceness() == 1 ? View.VISIBLE : View.GONE);
    }

    private void bindContent() {
        if (post == null) {
            return;
        }
        if (TextUtils.isEmpty(post.getContent())) {
            postContent.setVisibility(View.GONE);
        } else {
            postContent.setText(post.getContent());
            // Type 0 caps the text at four lines and type 1 lifts the cap. Other types keep the
            // previous limit.
            if (layoutType == 0) {
                postContent.setMaxLines(4);
            } else if (layoutType == 1) {
                postContent.setMaxLines(Integer.MAX_VALUE);
            }
            postContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only from bindMember after its null checks, so post is non-null here. On the page
     * named homepage_rec the timestamp is left out and only the location can appear.
     */
    private void bindTime() {
        String timeStr = "";
        if (!getPageName().equals("homepage_rec")) {
            timeStr = DateUtils.format(post.getCt());
        }
        SpannableStringBuilder timeSpan = new SpannableStringBuilder();
        String postAddress = post.getFormatAddress();
        // With a location, the text becomes the time, two spaces, 发布于 and then the address, and
        // only the address carries the LocationSpan. If the formatted time were 5 characters, the
        // address would start at index 5 + 2 + 3 = 10.
        if (!TextUtils.isEmpty(postAddress)) {
            if (!TextUtils.isEmpty(timeStr)) {
                timeStr = timeStr + "  ";
            }
            timeStr = timeStr + "发布于" + postAddress;
            LocationSpan locationSpan = new LocationSpan(this, postAddress);
            int startIndex = timeStr.indexOf(postAddress);
            // This movement method is what lets the span inside the text receive taps.
            time.setMovementMethod(new ClickableSpanMovementMethod());
            timeSpan.append(timeStr);
            timeSpan.setSpan(locationSpan, startIndex, startIndex + postAddress.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            timeSpan.append(timeStr);
        }
        // The text is empty only when the time was skipped and there is no address; in that case
        // the row is hidden.
        if (TextUtils.isEmpty(timeStr)) {
            time.setVisibility(View.GONE);
        } else {
            time.setText(timeSpan);
            time.setVisibility(View.VISIBLE);
        }
    }

    private void bindTopic() {
        if (post == null) {
            return;
        }
        TopicBean topicBean = post.getTopic();
        if (topicBean != null) {
            // For a topic titled Travel, the label reads '# Travel'.
            String optionsText = "# " + topicBean.getTitle();
            topicTitle.setText(optionsText);
            topicTitle.setVisibility(View.VISIBLE);
            topicTitle.setOnClickListener(new TopicClickListener(this, topicBean));
        } else {
            topicTitle.setVisibility(View.GONE);
        }
    }

    private void bindVideo() {
        if (!hasVideo()) {
            playerContainer.setVisibility(View.GONE);
            return;
        }
        playerContainer.setVisibility(View.VISIBLE);
        // The data source is rebuilt from the post on every bind, and its selected index is the
        // holder's adapter position.
        DataSource dataSource = VideoDataMapper.toDataSource(post.getId(), post.getVideo());
        dataSource.setSelectedIndex(getAdapterPosition());
        playerBinder.setVideoSize(dataSource.getCurrent(), dataSource.getTotal());
        player.setDataSource(dataSource);
        // The aspect ratio is applied here but not in resumeVideo.
        applyAspectRatio(dataSource);

        if (!TextUtils.isEmpty(pendingUrl)) {
            if (playerCallback != null) {
                playerCallback.onCustomEvent(pendingUrl, player);
                pendingUrl = null;
            }
        }

        // As the last step, once the data source is in place, this player is passed to the shared
        // PlayerService's inheritState.
        PlayerService.getInstance().inheritState(player);
    }

    /**
     * Repeats bindVideo's data source setup and then starts playback. It skips the aspect ratio,
     * the pending URL and the PlayerService step.
     */
    public void resumeVideo() {
        if (!hasVideo()) {
            playerContainer.setVisibility(View.GONE);
            return;
        }
        playerContainer.setVisibility(View.VISIBLE);
        DataSource dataSource = VideoDataMapper.toDataSource(post.getId(), post.getVideo());
        dataSource.setSelectedIndex(getAdapterPosition());
        playerBinder.setVideoSize(dataSource.getCurrent(), dataSource.getTotal());
        player.setDataSource(dataSource);
        player.play();
    }

    public AttachableAspectFrameLayout getPlayerContainer() {
        return playerContainer;
    }

    public boolean hasVideo() {
        return post != null && post.getVideo() != null;
    }

    /**
     * Clearing playerCallback after release stops the event lambda from forwarding anything
     * further.
     */
    public void releasePlayer() {
        if (player != null) {
            player.releasePlayer();
        }
        playerCallback = null;
    }

    /**
     * Sections bind in this order, and bindTime runs inside bindMember. Call setData first, or use
     * bind(post, layoutType).
     */
    public void bind() {
        bindMember();
        bindContent();
        bindImages();
        bindVideo();
        bindTopic();
        bindOperations();
        bindClicks();
    }

    public void bindOperations() {
        if (post == null) {
            return;
        }
        // Counts below zero display as 0; for example, an up count of -2 shows '0'. Any isThumb
        // value other than 0 marks the thumb as selected.
        if (layoutType == 0) {
            operationBackLayout.setVisibility(View.GONE);
            operationLayout.setVisibility(View.VISIBLE);
            //thumb
            int upcount = post.getUpCount();
            thumbCount.setText((upcount > 0 ? post.getUpCount() : 0) + "");
            if (post.getIsThumb() == 0) {
                thumb.setSelected(false);
            } else {
                thumb.setSelected(true);
            }
            thumbLayout.setOnClickListener(new ThumbClickListener(this));
            //comment
            int commentcount = post.getCommentCount();
            commentCount.setText((commentcount > 0 ? commentcount : 0) + "");
            commentLayout.setOnClickListener(new PostOptionsButtonListener(this));
            //share
            shareLayout.setOnClickListener(new PosterClickListener(this));
        } else {
            operationLayout.setVisibility(View.GONE);
            operationBackLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setData(PostBean post, int layoutType) {
        this.post = post;
        this.layoutType = layoutType;
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    public static PostStaggeredViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_poststaggered, parent, false);
        return new PostStaggeredViewHolder(view);
    }

    public void setPendingUrl(String deepLink) {
        this.pendingUrl = deepLink;
    }

    public void bind(PostBean post, int layoutType) {
        setData(post, layoutType);
        bind();
    }

    /**
     * Uses the source's percent when getTotal() is positive and 16/9 (about 1.78) otherwise, then
     * raises anything under 0.75 to 0.75. A percent of 0.5 becomes 0.75, while 1.2 is kept.
     */
    private void applyAspectRatio(DataSource ds) {
        final float ratio;
        playerContainer.setResizeMode(1);
        if (ds.getTotal() > 0) {
            ratio = ds.getPercent();
        } else {
            // 默认的 16/9
            ratio = 16 / 9.0f;
        }
        // 视频长宽比
        float videoRatio = ratio <= 0.75f ? 0.75f : ratio;
        playerContainer.setAspectRatio(videoRatio);
    }

    public void setPlayerCallback(PlayerEventListener callback) {
        this.playerCallback = callback;
    }

    void openDetail(Context context) {
        ActivityPostDetail.PostDetailBuilder builder = new ActivityPostDetail.PostDetailBuilder(context);
        builder.setPostId(post.getId());
        builder.setPost(post);
        // A pending key from PlayerService is attached only when the player is ready; the detail
        // screen opens either way.
        if (player.isPlayerReady()) {
            builder.setPlayerKey(PlayerService.getInstance().createPendingKey());
        }
        builder.start();
    }

    public void setParentListener(ParentEventListener listener) {
        this.parentListener = listener;
    }

    /**
     * Source and page name are delegated to PageSourceHelper with this holder as the argument.
     */
    @Override
    public String getSource() {
        return PageSourceHelper.getSource(this);
    }

    @Override
    public void setSource(String source) {
        PageSourceHelper.setSource(this, source);
    }

    /**
     * Events raised on this holder are passed upward through ListenerHelper.notifyParent.
     */
    @Override
    public void onEvent(String event, Object object) {
        ListenerHelper.notifyParent(this, event, object);
    }

    @Override
    public String getPageName() {
        return PageSourceHelper.getPageName(this);
    }
}
