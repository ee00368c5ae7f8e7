/*
 * Shows a recommend feed in a RecyclerView as three stacked sections: an optional banner header
 * built from homeSticks, the posts, and an empty-state row shown only when there are no posts.
 * ItemOffsetTracker maps adapter positions to sections, so post indexes are shifted by the
 * posts-section offset for list lookups and notify calls. Callers change the data through
 * replacePosts, appendPosts, insertPost, updatePost and removePostById. Row events go up to the
 * parent listener, and the empty row's text and button depend on the tag type.
 */
package com.norvidor.ui.index.recommend;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.albedor.AnalyticPageView;
import app.albedor.AnalyticUtils;
import app.albedor.PageSourceHelper;
import app.player.ui.PlayerEventListener;
import app.account.manager.AccountManager;

import com.norvidor.bean.PostBean;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.ui.index.RecommendTag;
import com.norvidor.ui.viewholder.EmptyViewHolder;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.ui.viewholder.PostStaggeredViewHolder;
import com.norvidor.ui.viewholder.RecHeaderViewHolder;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentEventListener,AnalyticPageView {
    protected PlayerEventListener presenter;
    List<PostBean> posts;
    List<AppConfigBean.HomeStick> homeSticks;
    private ItemOffsetTracker sectionHelper;
    /**
     * Sections in display order: header 0, posts 1, empty placeholder 1099. These same numbers are
     * also used as the view types.
     */
    List<Integer> viewTypes = new ArrayList<>();
    ParentEventListener parentListener;
    RecommendTag recommendTag;


    public RecommendAdapter(RecommendTag tag, PlayerEventListener presenter) {
        this.presenter = presenter;
        this.recommendTag = tag;
        posts = new ArrayList<>();
        viewTypes.add(0);
        viewTypes.add(1);
        viewTypes.add(1099);
        // The size provider reads homeSticks and posts on every query, so section sizes follow the
        // lists without any extra bookkeeping.
        sectionHelper = new ItemOffsetTracker(viewTypes, new RecommendItemTypeProvider(this));
    }


    /**
     * Any other payload, or a holder whose getItemViewType() is not 1, falls back to a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // payload 为 1 时只局部刷新帖子数据
        if (payloads.isEmpty() || !payloads.get(0).equals(1) || holder.getItemViewType() != 1) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payload 1 comes from updatePost. Only the post data and operations are rebound here, and
        // the player callback and parent listener are left as they are.
        int offset = sectionHelper.offsetOf(1);
        ((PostStaggeredViewHolder) holder).setData(posts.get(position - offset), 0);
        ((PostStaggeredViewHolder) holder).bindOperations();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return PostStaggeredViewHolder.create(parent);
        } else if (viewType == 0) {
            return RecHeaderViewHolder.create(parent);

        } else if (viewType == 1099) {
            return EmptyViewHolder.create(parent);

        }
        // Any unknown view type also gets an empty holder.
        return EmptyViewHolder.create(parent);

    }


    @Override
    public int getItemCount() {
        // The count is header (0 or 1) plus the number of posts plus the empty row (0 or 1). For
        // example, with no sticks and no posts it is 1, which is just the placeholder.
        return sectionHelper.totalSize();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // Post rows hold a player, and it is released when the row is recycled.
        if (holder instanceof PostStaggeredViewHolder) {
            ((PostStaggeredViewHolder) holder).releasePlayer();
        }
    }

    /**
     * Returns the id of the last loaded post, or 0 when there is none.
     */
    public long getLastPostId() {
        if (posts == null || posts.isEmpty()) {
            return 0;
        } else {
            return posts.get(posts.size() - 1).getId();
        }
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    public void removePostById(long postId) {
        int removeIdx = indexOfPost(postId);
        if (removeIdx > -1 && removeIdx < posts.size()) {
            posts.remove(removeIdx);
            if (posts.isEmpty()) {
                // Removing the last post hides the posts section and brings in the empty row, so
                // the whole list is refreshed instead of a single removal.
                notifyDataSetChanged();
            } else {
                // Turns the posts index into an adapter position. With a one-row header, post 2
                // sits at row 3.
                notifyItemRemoved(removeIdx + sectionHelper.offsetOf(1));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int sectionType = holder.getItemViewType();
        if (sectionType == 1) {

            final PostStaggeredViewHolder postStaggeredViewHolder = (PostStaggeredViewHolder) holder;
            // The page name is applied before bind.
            AnalyticUtils.applyPageName(RecommendAdapter.this, postStaggeredViewHolder);
            final PostStaggeredViewHolder postViewHolder = postStaggeredViewHolder;
            int offset = sectionHelper.offsetOf(1);
            // For example, with the header shown, adapter position 3 binds posts.get(2).
            postViewHolder.bind(posts.get(position - offset), 0);

            postViewHolder.setPlayerCallback(presenter);
            postViewHolder.setParentListener(getParentListener());
        } else if (holder.getItemViewType() == 0) {
            int offset = sectionHelper.offsetOf(0);
            ((RecHeaderViewHolder) holder).bindBanners(homeSticks);

        } else if (holder.getItemViewType() == 1099) {
            // This default text is used for any tag type not matched below.
            String text = "暂无内容";
            switch (recommendTag.getType()) {
                case "rec":
                    text = "暂无推荐内容";
                    break;
                case "neighbour":
                    text = "当前地区还没有内容哦";
                    break;
                case "follow":
                    // On the follow tab, guests are asked to log in, and logged-in users are told
                    // they follow nobody.
                    text = AccountManager.getInstance().isGuest() ? "你还没有登录哦~\n登录账号，查看你关注的精彩内容" : "你暂时没有关注任何人哦~";
                    break;
            }
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.showText(text);
            switch (recommendTag.getType()) {
                case "rec":
                case "neighbour":
                    // The refresh button sends an event to the parent listener and does not reload
                    // anything itself.
                    emptyViewHolder.showOperation("点击刷新", new RefreshClickListener(this));
                    break;
                case "follow":
                    //游客需要登录后才能查看关注内容
                    if (AccountManager.getInstance().isGuest()) {
                        emptyViewHolder.showOperation("点击登录", new LoginClickListener(this));
                    }
                    break;
            }

        }
    }


    public void setHomeSticks(List<AppConfigBean.HomeStick> homeSticks) {
        this.homeSticks = homeSticks;

    }



    public void appendPosts(List<PostBean> posts) {
        if (posts != null) {
            // A null list adds nothing but still refreshes the view.
            this.posts.addAll(posts);
        }
        notifyDataSetChanged();
    }


    /**
     * idx indexes posts, not adapter rows, and the section offset is added before notifyItemInserted is called. A
     * null post is ignored.
     */
    public void insertPost(int idx, PostBean postBean) {
        if (postBean == null) return;
        posts.add(idx, postBean);
        // Going from zero posts to one removes the empty row and may change the other sections, so
        // the whole list is refreshed.
        if (posts.size() == 1) {
            notifyDataSetChanged();
        }
        // For example, with the header shown, inserting at idx 0 becomes adapter row 1.
        int insertIdx = idx + sectionHelper.offsetOf(1);
        notifyItemInserted(insertIdx);
    }

    public PostBean getPostById(long postId) {
        // Returns null when no post has that id.
        int removeIdx = indexOfPost(postId);
        if (removeIdx > -1 && removeIdx < posts.size()) {
            return posts.get(removeIdx);
        }
        return null;
    }

    public void updatePost(PostBean userPost) {
        // Only the first post with a matching id is replaced. Payload 1 sends the rebind through
        // the partial onBindViewHolder path. If no id matches, nothing happens.
        int offset = sectionHelper.offsetOf(1);
        for (int idx = 0; idx < posts.size(); idx++) {
            PostBean localPost = posts.get(idx);
            if (localPost.getId() == userPost.getId()) {
                posts.set(idx, userPost);
                notifyItemChanged(idx + offset, Integer.valueOf(1));
                break;
            }
        }
    }

    public void setParentListener(ParentEventListener callback) {
        parentListener = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the section type that covers this position, which is 0, 1 or 1099.
        return sectionHelper.indexOf(position);
    }

    public void replacePosts(List<PostBean> posts) {
        // The list is cleared in place, so a null argument leaves the feed empty.
        this.posts.clear();
        if (posts != null) {
            this.posts.addAll(posts);
        }
        notifyDataSetChanged();
    }

    public int indexOfPost(long post) {
        for (int idx = 0; idx < posts.size(); idx++) {
            PostBean userPost = posts.get(idx);
            // This is a linear scan that returns the first match, or -1 if the id is not found.
            if (userPost.getId() == post) {
                return idx;
            }
        }
        return -1;
    }

    @Override
    public String getSource() {
        return PageSourceHelper.getSource(this);
    }

    @Override
    public void setSource(String source) {
        PageSourceHelper.setSource(this, source);
    }

    /**
     * Events from child rows are forwarded upward through ListenerHelper.
     */
    @Override
    public void onEvent(String action, Object data) {
        ListenerHelper.notifyParent(this, action, data);
    }

    @Override
    public String getPageName() {
        return PageSourceHelper.getPageName(this);

    }
}
