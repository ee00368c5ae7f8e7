/*
 * Exercises the staggered post card inside the discovery feed. It covers thumbs as the server and
 * the list record them, and the click targets that open the detail, profile, topic, image viewer
 * and poster screens. It also covers the long-press copy menu, and a video card's layering,
 * playback, pausing, seeking and hand-off to the detail screen. showDiscovery hosts a
 * DiscoveryFragment and waits for its post feed adapter. card scrolls to one post and returns its
 * bound holder, and serverPost fetches recommendations through the post API and picks one post
 * out. Every test calls showDiscovery first, because card reads the list field it sets.
 */
package com.norvidor.ui.viewholder;

import static android.os.Looper.getMainLooper;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.R;
import com.norvidor.bean.PostBean;
import com.norvidor.bean.VideoData;
import com.norvidor.TestSupport;
import com.norvidor.media.service.PlayerService;
import com.norvidor.ui.bigimage.ViewImageActivity;
import com.norvidor.ui.detail.ActivityPostDetail;
import com.norvidor.ui.discovery.DiscoveryFragment;
import com.norvidor.ui.guest.GuestDetailActivity;
import com.norvidor.ui.index.RecommendTag;
import com.norvidor.ui.poster.PosterActivity;
import com.norvidor.ui.topic.TopicDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.network.api.PostApi;
import b.m.f.util.ScreenUtils;
import app.player.ui.MediaController;
import media.player2.PlayerHandle;
import rx.Observer;

/**
 * The post card as the discovery feed shows it; post 111 has an author, a topic and one image,
 * post 104 a video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PostStaggeredViewHolderTest {

    /**
     * A new server for each test means a thumb left by one test does not carry over into another.
     */
    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().withAppConfig();
    /**
     * Set by showDiscovery; its shadow records each intent the card starts.
     */
    private AppCompatActivity activity;
    private RecyclerView list;

    private void showDiscovery() throws Exception {
        DiscoveryFragment discovery = new DiscoveryFragment();
        activity = TestSupport.host(discovery);
        list = discovery.getView().findViewById(R.id.recyclerView);
        // The feed adapter is put in place asynchronously, so cards are looked up only once a
        // PostFeedAdapter is attached.
        await(() -> list.getAdapter() instanceof com.norvidor.ui.discovery.feed.PostFeedAdapter);
    }

    @Test
    public void thumbTogglesOnServerAndInList() throws Exception {
        // as the guest the app starts with: a guest's thumb counts too
        showDiscovery();
        PostStaggeredViewHolder card = card(111);
        // The count before any click is the baseline for both the +1 after liking and the return
        // after unliking.
        int count = card.post.getUpCount();
        assertFalse(card.thumb.isSelected());

        card.thumbLayout.performClick();
        // The card is fetched again after each click instead of reusing card, so each check reads
        // whichever holder the list now binds to post 111.
        await(() -> card(111).thumb.isSelected());
        assertEquals(String.valueOf(count + 1), card(111).thumbCount.getText().toString());
        // The server's copy must agree with the list: 1 after liking and 0 after unliking.
        assertEquals(1, serverPost(111).getIsThumb());

        card(111).thumbLayout.performClick();
        await(() -> !card(111).thumb.isSelected());
        assertEquals(String.valueOf(count), card(111).thumbCount.getText().toString());
        assertEquals(0, serverPost(111).getIsThumb());
    }

    @Test
    public void cardOpensDetailProfileTopicImagesAndPoster() throws Exception {
        showDiscovery();
        PostStaggeredViewHolder card = card(111);

        // Each click below starts one activity, and getNextStartedActivity pops it, so each check
        // sees only the intent of its own click.
        card.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPostDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(111L, detail.getLongExtra("intent_post_id", 0));

        card.avatar.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen gets the author's mid and the topic screen gets the topic id, both as
        // long extras.
        assertEquals(card.post.getMember().getMid(), profile.getLongExtra("key_mid", 0));

        card.topicTitle.performClick();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(card.post.getTopic().getId(), topic.getLongExtra("topicid", 0));

        // The click lands on the single image's resize_layout, and the viewer must open at index
        // 0, the only image of post 111.
        card.singleImageDisplayView.findViewById(R.id.resize_layout).performClick();
        Intent images = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(0, images.getIntExtra("IMAGE_INDEX", -1));

        card.shareLayout.performClick();
        Intent poster = shadowOf(activity).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
    }

    @Test
    public void longPressCopiesTheText() throws Exception {
        showDiscovery();
        PostStaggeredViewHolder card = card(111);
        // performLongClick returns true only when a listener handled the press; the menu dialog is
        // read after the looper runs.
        assertTrue(card.itemView.performLongClick());
        shadowOf(getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking menu item 0 must put the post content on the clipboard and show exactly one
        // toast.
        menu.getListView().performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(card.post.getContent(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** A card with a video: the video is drawn over its cover, and the play label fits its button. */
    @Test
    public void videoCardShowsTheVideoOverItsCoverAndItsWholePlayLabel() throws Exception {
        // the card sizes its play button in dp, as the app's start sets it up
        ScreenUtils.init(RuntimeEnvironment.getApplication());
        showDiscovery();
        PostStaggeredViewHolder card = card(111);
        // Post 111 is given a 640x360 video, and bind redraws the card with it.
        VideoData video = new VideoData();
        video.setUrl("http://127.0.0.1:18080/files/video.mp4");
        video.setWidth(640);
        video.setHeight(360);
        card.post.setVideo(video);
        card.bind();
        // Running 100 ms of queued work lets the posted layout of the video views finish before
        // sizes are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        ViewGroup root = card.itemView.findViewById(R.id.main_root);
        // In a ViewGroup a higher child index is drawn later, so the video container must sit
        // after both thumb views to be drawn over them.
        int videoAt = root.indexOfChild(root.findViewById(R.id.main_video_container));
        assertTrue(videoAt > root.indexOfChild(root.findViewById(R.id.main_thumb)));
        assertTrue(videoAt > root.indexOfChild(root.findViewById(R.id.main_thumb_back)));
        TextView play = root.findViewById(R.id.main_player_btn);
        assertEquals("播放", play.getText().toString());
        // Measuring with unspecified specs yields the size the label needs. An equal laid-out
        // width and a height at least as large mean the label is not cut off.
        play.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(play.getMeasuredWidth(), play.getWidth());
        assertTrue(play.getHeight() >= play.getMeasuredHeight());
    }

    @Test
    public void videoCardPlaysPausesSeeksAndHandsOffToDetail() throws Exception {
        showDiscovery();
        PostStaggeredViewHolder card = card(104);
        // Post 104 has a video, so its player container is visible from the first bind.
        assertEquals(View.VISIBLE, card.playerContainer.getVisibility());

        // the play button: the feed's player streams the stand-in's file into the card
        TextView play = card.playerContainer.findViewById(R.id.main_player_btn);
        assertEquals("播放", play.getText().toString());
        // This is the button's colour in the play state, compared below with its colour while
        // playing.
        int playColour = colour(play);
        play.performClick();
        // The card and the detail screen share the player held by PlayerService; the handle and
        // its ExoPlayer are kept to follow its state across both screens.
        PlayerHandle handle = PlayerService.getInstance().getPlayer();
        SimpleExoPlayer exo = handle.getExoPlayer();
        // the player's thread runs on the looper clock, which only idleFor moves on
        await("video plays", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each poll moves the looper clock 50 ms, and a position past 300 ms shows that
            // playback really advanced.
            return exo.getCurrentPosition() > 300;
        });
        // The served file must last about 3000 ms, within 100 ms.
        assertEquals(3000, exo.getDuration(), 100);

        // a tap on the playing video shows the button as the pause button, in the other colour
        View video = card.playerContainer.findViewById(R.id.main_root);
        // A down and an up at (10,10) make a single tap on the video root.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals("暂停", play.getText().toString());
        assertNotEquals(playColour, colour(play));

        play.performClick();
        // A click while playing pauses at once, so playWhenReady is false right away while the
        // label changes back later.
        assertFalse(exo.getPlayWhenReady());
        await("play button", () -> "播放".contentEquals(play.getText()));
        assertEquals(playColour, colour(play));

        SeekBar bar = card.playerContainer.findViewById(R.id.main_op_position_progress);
        // Setting the progress alone is not the seek being tested. The listener's
        // onStopTrackingTouch is called directly, and 50 is expected to land within 100 ms of
        // 1500, half of the 3000 ms video.
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        await("seek", () -> Math.abs(exo.getCurrentPosition() - 1500) < 100);

        // playing again, the detail screen takes over the same player where the card left it
        play.performClick();
        assertTrue(exo.getPlayWhenReady());
        // The card's player view is kept so the hand-off shows as the handle switching to a
        // different view.
        MediaController cardPlayer = handle.getPlayerView();
        card.itemView.performClick();
        // The detail activity is built from the intent that the card click started.
        Robolectric.buildActivity(ActivityPostDetail.class, shadowOf(activity).getNextStartedActivity()).setup();
        await("hand-off", () -> handle.getPlayerView() != null && handle.getPlayerView() != cardPlayer);
        assertSame(handle, PlayerService.getInstance().getPlayer());
        // The position must stay near 1500 ms; the 300 ms slack allows for the playback that runs
        // during the hand-off.
        assertEquals(1500, exo.getCurrentPosition(), 300);
        // The shared player is released so its state does not reach later tests.
        handle.release();
    }

    /** The colour the button's background shows in its current state. */
    private static int colour(View button) {
        // getCurrent picks the drawable for the view's present state, which is cast to
        // GradientDrawable, and the default colour of its colour list is returned.
        return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** The card of the post, scrolled into view. */
    private PostStaggeredViewHolder card(long postId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only items of view type 1 are post cards; any other item is skipped without
            // scrolling.
            if (list.getAdapter().getItemViewType(i) != 1) continue;
            // Scrolling to a position and idling binds a holder there, since off-screen positions
            // have none.
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof PostStaggeredViewHolder && ((PostStaggeredViewHolder) holder).post.getId() == postId) {
                return (PostStaggeredViewHolder) holder;
            }
        }
        throw new AssertionError("no card of post " + postId);
    }

    /** The post as the server now lists it for this user. */
    private PostBean serverPost(long postId) throws Exception {
        // Single-element arrays let the anonymous observer store results that the method reads
        // after the await.
        PostBean[] found = new PostBean[1];
        boolean[] done = new boolean[1];
        // The discovery tag is passed with postId + 1 as the second argument, for example 112 for
        // post 111, and the post with the matching id is picked from whatever list comes back.
        new PostApi().listRecommendPosts(new RecommendTag("发现", "discovery"), postId + 1).subscribe(new Observer<List<PostBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An error is turned into an assertion failure instead of leaving done false.
                throw new AssertionError(e);
            }

            @Override
            public void onNext(List<PostBean> posts) {
                for (PostBean p : posts) {
                    if (p.getId() == postId) found[0] = p;
                }
                // done is set after the first list even when the post is missing from it, in which
                // case serverPost returns null.
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return found[0];
    }
}
