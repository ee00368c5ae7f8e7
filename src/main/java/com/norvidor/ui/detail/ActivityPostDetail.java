/*
 * Shows one post with its paged comments and handles thumb, follow, comment, delete, report, image
 * download and share actions. onCreate binds views, injects postId and reads the intent extras,
 * and it stops early when no post id exists. After that it wires five view models, whose LiveData
 * observers write back into this activity's package-private fields such as post and adapter.
 * Comment pages use the last comment id as a cursor, with 0 meaning the first page. The listener
 * and observer classes in this package hold the activity and use its fields and final methods
 * directly, so those members must stay package-visible.
 */
package com.norvidor.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.manager.AccountManager;
import b.m.f.util.ToastUtils;
import lib.core.exposure.ExposureHelper;
import app.player.ui.MediaController;
import app.player.ui.PlayerEventListener;
import app.community.viewmodel.CommentViewModel;
import app.community.viewmodel.FollowViewModel;
import app.community.viewmodel.PostThumbViewModel;
import app.community.viewmodel.PostViewModel;
import app.router.Router;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialog.v3.BottomMenu;
import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.CommentBean;
import com.norvidor.bean.PostBean;
import com.norvidor.media.service.PlayerService;
import com.norvidor.ui.bigimage.download.DownloadQueue;
import com.norvidor.ui.detail.adapter.PostDetailAdapter;
import com.norvidor.ui.detail.viewmodel.PostDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Registered under this route path, so navigation by path opens this screen, and the "pid" extra
 * of that navigation fills postId.
 */
@Route(path = "/app/postdetail")
public class ActivityPostDetail extends BaseActivity implements CommentDialogFragment.DialogCallback, PlayerEventListener {
    /**
     * Bound to the back icon by ActivityPostDetail_ViewBinding.
     */
    public void onIcBack(){
        finish();

    }

    /**
     * Set from the "pid" extra by the injector; 0 means no id was given.
     */
    @Autowired(name = "pid")
    long postId;
    /**
     * Null unless the intent carried a post or the detail request has delivered one;
     * PostDataObserver replaces it on each load.
     */
    PostBean post;
    /**
     * Recomputed on each tap of the more icon and false before the first tap.
     */
    boolean isOwner;

    /**
     * Read from intent_player_key and handed to the adapter as given.
     */
    private String playerKey;

    PostDetailViewModel detailViewModel;
    PostThumbViewModel thumbViewModel;
    FollowViewModel followViewModel;
    PostViewModel operateViewModel;
    CommentViewModel commentViewModel;

    LinearLayoutManager layoutManager;
    PostDetailAdapter adapter;

    /**
     * Id of the comment to highlight, read from intent_selected_cid; it is 0 when absent.
     */
    private long selectedCid;

    View more;
    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    TextView tvCommentFakeButton;

    View bottomHeart;

    TextView bottomHeartCount;

    TextView userFollow;
    /**
     * Builds the launch intent. start refuses to open the page without a nonzero post id and shows
     * a toast instead.
     */
    public static class PostDetailBuilder{
        private long postId;
        private long selectedCid;
        private PostBean post;
        private Context context;
        private String playerKey;

        public PostDetailBuilder(Context context) {
            this.context = context;
        }

        public PostDetailBuilder setPostId(long postId) {
            this.postId = postId;
            return this;
        }

        public PostDetailBuilder setSelectedCid(long selectedCid) {
            this.selectedCid = selectedCid;
            return this;
        }

        private boolean hasPostId(){
            return postId != 0;
        }

        public PostDetailBuilder setPost(PostBean post){
            this.post = post;
            return  this;
        }
        public PostDetailBuilder setPlayerKey(String playerKey){
            this.playerKey = playerKey;
            return  this;
        }

        public void start() {
            if(!hasPostId()){
                ToastUtils.showToast("帖子不存在");
                return;
            }
            Intent intent = new Intent(context, ActivityPostDetail.class);
            intent.putExtra("intent_post_id", postId);
            // The post is attached only when one is given, so the adapter can show it before
            // loadPost delivers.
            if(post != null){
                intent.putExtra("intent_post", post);
            }
            // The player key and selected cid are always written; a null key comes back as null in
            // parseIntentExtras.
            intent.putExtra("intent_player_key", playerKey);
            intent.putExtra("intent_selected_cid", selectedCid);
            context.startActivity(intent);
        }
    }

    DownloadQueue imageViewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postdetail);
        // Views must be bound before any code below touches them.
        ButterKnife.bind(this);
        imageViewer = new DownloadQueue();
        // Injection runs before parseIntentExtras, so a "pid" value takes precedence over
        // intent_post_id.
        Router.inject((Object) this);

        // With no post id the activity is already finishing, and nothing else is wired.
        if (!parseIntentExtras()) return;
        initViewModels();
        setupRecyclerView();
        bindListeners();
    }

    /**
     * Resolves postId from "pid" first and intent_post_id second, so pid 0 with intent_post_id 42
     * gives 42, and 0 from both finishes the page.
     */
    private boolean parseIntentExtras(){
        if (getIntent() != null) {
            post = getIntent().getParcelableExtra("intent_post");
            if(postId == 0){
                postId = getIntent().getLongExtra("intent_post_id", 0);
            }
            playerKey = getIntent().getStringExtra("intent_player_key");
            selectedCid = getIntent().getLongExtra("intent_selected_cid", 0);
        }
        if (postId == 0) {
            ToastUtils.showToast("该帖子不存在");
            finish();
            return false;
        }

        return true;

    }

    /**
     * Observers registered here receive values only once the activity is started, and by then
     * setupRecyclerView has created the adapter they write to.
     */
    private void initViewModels(){
        initDetailViewModel();
        thumbViewModel = ViewModelProviders.of(this).get(PostThumbViewModel.class);
        thumbViewModel.observeThumb(this);
        thumbViewModel.getThumbEvent().observe(this, new PostThumbObserver(this));
        operateViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        operateViewModel.observePost(this);
        operateViewModel.getPostEvent().observe(this, new OperatePostObserver(this));
        commentViewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        commentViewModel.observeComment(this);
        commentViewModel.getCommentEvent().observe(this, new CommentOperateObserver(this));
        
        initFollowViewModel();
    }
        
    /**
     * Must run after parseIntentExtras, so the adapter gets the intent post, the player key and
     * the highlighted comment id.
     */
    private void setupRecyclerView(){
        adapter = new PostDetailAdapter(post,this, playerKey);
        adapter.setHighlightedCommentId(selectedCid);
        adapter.setParentListener(new DetailEventListener(this));
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        userFollow.setOnClickListener(new AuthorClickListener(this));
        // Draws thumb and follow state from the intent post, if any; PostDataObserver redraws them
        // when the loaded post arrives.
        updateThumbState();
        updateFollowButton();
    }
    /**
     * Exposure tracker fed by the scroll listener and by ScrollRefreshTask; both skip it while the
     * page is paused.
     */
    ExposureHelper loadMoreController = new ExposureHelper();
    private void bindListeners(){
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new PostDetailScrollListener(this));
        loadMoreController.attach(recyclerView);
        tvCommentFakeButton.setOnClickListener(new CommentButtonListener(this));
        bottomHeart.setOnClickListener(new BottomHeartClickListener(this));
        more.setOnClickListener(new MoreClickListener(this));
    }

    private void initDetailViewModel(){
        detailViewModel = ViewModelProviders.of(this).get(PostDetailViewModel.class);
        detailViewModel.getPostLiveData().observe(this, new PostDataObserver(this));
        detailViewModel.getCommentsLiveData().observe(this, new CommentEventObserver2(this));
        // The post request and the first comment page start together, and their results arrive
        // through the two observers above.
        detailViewModel.loadPost(postId);

        loadFirstPage();
    }
        
    private void initFollowViewModel(){
        followViewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        followViewModel.getFollowEvent().observe(this, new FollowStateObserver(this));
    }


    

    /**
     * These labels must match the cases in ReportDialogListener exactly, because that listener
     * maps the reason by its text.
     */
    final void showReportDialog(){
        List<String> reason = new ArrayList<>();
        reason.add("政治敏感");
        reason.add("色情");
        reason.add("广告");
        reason.add("攻击谩骂");
        reason.add("诈骗");
        reason.add("其他");
        BottomMenu.show(this, reason.toArray(new String[0]), new ReportDialogListener(this))
                .setShowCancelButton(true);
    }

    @Override
    protected boolean isTransparentStatusEnabled(){
        return true;
    }

    /**
     * A cid of 0 requests the first page, and any other cid is the paging cursor. The null check
     * covers calls made before initViewModels has run.
     */
    private void loadComments(long cid) {
        if(detailViewModel != null) {
            detailViewModel.loadMoreComments(postId, cid);
        }
    }

    /**
     * Pull to refresh: the post and the first comment page again.
     */
    final void reload(){
        detailViewModel.loadPost(postId);
        loadFirstPage();
    }

    final void loadFirstPage(){
        loadComments(0);
    }

    final void loadNextPage(){
        // If the last comment shown has id 512, this requests loadMoreComments(postId, 512).
        loadComments(adapter.getLastCommentId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null target makes a comment on the post itself, which is what the bottom button passes; a
     * non-null target is set as the reply target.
     */
    void showCommentDialog(CommentBean t){
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
        commentDialogFragment.setPostId(postId);
        commentDialogFragment.setReplyTo(t);
        commentDialogFragment.show(getSupportFragmentManager(), "CommentDialogFragment");
    }

    /**
     * True between onResume and onPause; exposure checks run only while it is true.
     */
    boolean resumed;
    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    // re-checks the visible items shortly after the page comes back to the foreground
    private void scheduleLoadMore() {
        // The worker is not kept, so a pending task still runs after onPause, but it then does
        // nothing because resumed is false.
        AndroidSchedulers.mainThread().createWorker().schedule(new ScrollRefreshTask(this), 300L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
        scheduleLoadMore();
    }

    /**
     * On the user's own post the follow button is hidden and only the more icon shows. Otherwise
     * the label follows isFollowed, with 1 meaning followed. With no post nothing changes.
     */
    final void updateFollowButton(){
        if(post != null){
            MemberBean member = post.getMember();
            if(member.getMid() == AccountManager.getInstance().getUserId()){
                more.setVisibility(View.VISIBLE);
                userFollow.setVisibility(View.GONE);
                return;
            }
            if(member.getIsFollowed() ==1){
                userFollow.setSelected(true);
                userFollow.setText("已关注");
            } else {
                userFollow.setSelected(false);
                userFollow.setText("关注");
            }
            more.setVisibility(View.VISIBLE);
            userFollow.setVisibility(View.VISIBLE);
        }

    }

    public void updateThumbState(){
        // Reset first, so a post without a thumb, or no post at all, shows the heart unselected.
        bottomHeart.setSelected(false);
        if(post != null){
            if(post.getIsThumb() == 1){
                bottomHeart.setSelected(true);
            }
            // The count is shown as plain text, so an upCount of 7 shows "7".
            bottomHeartCount.setText(post.getUpCount() + "");
        }
    }

    /**
     * The bottom fake button's text serves as the draft store for CommentDialogFragment.
     */
    @Override
    public void saveDraft(String message) {
        tvCommentFakeButton.setText(message);
    }

    @Override
    public String getDraft() {
        return tvCommentFakeButton.getText().toString();
    }

    @Override
    public String getPageName() {
        return "postdetail";
    }

    /**
     * Player callbacks go to PlayerService, with this page passed as the owner.
     */
    @Override
    public void attach(MediaController controller) {
        PlayerService.getInstance().playOnOwner(this, controller);
    }

    @Override
    public void onCustomEvent(String type, MediaController controller) {
        PlayerService.getInstance().confirmPending(type, this, controller);
    }
}
