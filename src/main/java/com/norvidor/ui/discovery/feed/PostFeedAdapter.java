/*
 * Shows the discovery feed as one RecyclerView made of sections: header banner, categories, top
 * sticks, posts and an empty placeholder. ItemOffsetTracker is given the section order and
 * FeedCountProvider, and from them it supplies the item count, the view type for each position and
 * the start offset of each section. Post positions are turned into list indexes by subtracting
 * offsetOf(1). Post edits then notify with that offset added back. The stick setters only store
 * their lists, so the caller has to trigger a notify afterwards.
 */
package com.norvidor.ui.discovery.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player.ui.PlayerEventListener;

import com.norvidor.bean.PostBean;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.ui.viewholder.DiscoverCategoryViewHolder;
import com.norvidor.ui.viewholder.DiscoverTopContentViewHolder;
import com.norvidor.ui.viewholder.DiscoveryHeaderViewHolder;
import com.norvidor.ui.viewholder.EmptyViewHolder;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.ui.viewholder.PostStaggeredViewHolder;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.ArrayList;
import java.util.List;

public class PostFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentEventListener {
    /**
     * Created once in the constructor; setPosts and appendPosts change its contents in place, so
     * FeedCountProvider always reads the current list.
     */
    List<PostBean> posts;
    List<AppConfigBean.HomeStick> categorySticks;
    List<AppConfigBean.HomeStick> topSticks;
    List<AppConfigBean.HomeStick> headerSticks;
    /**
     * The order here is the section order handed to the tracker: header 0, categories 2, top
     * sticks 3, posts 1, empty 1099.
     */
    List<Integer> viewTypes = new ArrayList<>();
    protected PlayerEventListener pageContext;
    private ItemOffsetTracker sectionManager;

    ParentEventListener parentListener;

    public PostFeedAdapter(PlayerEventListener pageContext) {
        this.pageContext = pageContext;
        posts = new ArrayList<>();
        viewTypes.add(0);
        viewTypes.add(2);
        viewTypes.add(3);
        viewTypes.add(1);
        viewTypes.add(1099);
        sectionManager = new ItemOffsetTracker(viewTypes, new FeedCountProvider(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payload 1 comes from updatePost; it rebinds only the post data and operations, and keeps
        // the player callback and parent listener set by the full bind. Any other payload goes to
        // the default path, which calls the two-argument onBindViewHolder.
        if (!payloads.isEmpty() && payloads.get(0).equals(1) && holder.getItemViewType() == 1) {
            int startIndex = sectionManager.offsetOf(1);
            PostStaggeredViewHolder viewHolder = (PostStaggeredViewHolder) holder;
            viewHolder.setData(posts.get(position - startIndex), 0);
            viewHolder.bindOperations();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return PostStaggeredViewHolder.create(parent);
        } else if (viewType == 0) {
            return DiscoveryHeaderViewHolder.create(parent);
        } else if (viewType == 1099)
            return EmptyViewHolder.create(parent);
        else if (viewType == 2) {
            return DiscoverCategoryViewHolder.create(parent);
        } else if (viewType == 3) {
            return DiscoverTopContentViewHolder.create(parent);
        }
        // Unknown types fall back to the empty holder so creation never returns null.
        return EmptyViewHolder.create(parent);
    }


    @Override
    public int getItemCount() {
        // Sums the sizes FeedCountProvider reports, so changing a list without notifying leaves
        // RecyclerView with a stale count.
        return sectionManager.totalSize();
    }

    public void setCategorySticks(List<AppConfigBean.HomeStick> categorySticks) {
        this.categorySticks = categorySticks;
    }

    public void setTopSticks(List<AppConfigBean.HomeStick> topSticks) {
        this.topSticks = topSticks;
    }

    public long getLastPostId() {
        // Returns 0 for an empty feed, the same start id a refresh uses.
        if (posts == null || posts.isEmpty()) return 0;
        return posts.get(posts.size() - 1).getId();
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    public void removePost(long postId) {
        int position = indexOfPost(postId);
        if (position > -1 && position < posts.size()) {
            posts.remove(position);
            // Removing the last post makes the empty placeholder appear, so the whole list is
            // redrawn instead of one row being removed.
            if (posts.isEmpty()) {
                notifyDataSetChanged();
            } else {
                // Post index plus the start of the posts section gives the adapter position; for
                // example, index 2 with the posts starting at 3 removes position 5.
                notifyItemRemoved(position + sectionManager.offsetOf(1));
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PostStaggeredViewHolder) {
            ((PostStaggeredViewHolder) holder).releasePlayer();
        }
    }

    public void setHeaderSticks(List<AppConfigBean.HomeStick> headerSticks) {
        this.headerSticks = headerSticks;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            int startIndex = sectionManager.offsetOf(1);
            PostStaggeredViewHolder viewHolder = (PostStaggeredViewHolder) holder;
            // Full bind for a post: sets the data, the player callback and the listener that
            // receives row events.
            viewHolder.bind(posts.get(position - startIndex), 0);
            viewHolder.setPlayerCallback(pageContext);
            viewHolder.setParentListener(getParentListener());
        } else if (holder.getItemViewType() == 0) {
            DiscoveryHeaderViewHolder viewHolder = (DiscoveryHeaderViewHolder) holder;
            viewHolder.bindBanner(headerSticks);
        } else if (holder.getItemViewType() == 2) {
            DiscoverCategoryViewHolder viewHolder = (DiscoverCategoryViewHolder) holder;
            viewHolder.bindCategories(categorySticks);
        } else if (holder.getItemViewType() == 3) {
            DiscoverTopContentViewHolder viewHolder = (DiscoverTopContentViewHolder) holder;
            int startIndex = sectionManager.offsetOf(3);
            // Top sticks are indexed the same way as posts, relative to the start of their own
            // section.
            viewHolder.bindStick(topSticks.get(position - startIndex));
        } else if (holder.getItemViewType() == 1099) {
            ((EmptyViewHolder) holder).showDescription("暂无发现内容", true);
        }
    }

    public void appendPosts(List<PostBean> data) {
        if (data != null) {
            posts.addAll(data);
        }
        // Notifies even when data is null, so the list is always redrawn.
        notifyDataSetChanged();
    }

    public void insertPost(int position, PostBean post) {
        if (post == null) return;
        // The position is an index into posts, not an adapter position, and must lie between 0 and
        // the current size or add throws.
        posts.add(position, post);
        // Going from zero posts to one hides the empty placeholder, which a single insert
        // notification would not account for.
        if (posts.size() == 1) {
            //当前只有一个，可能是空布局，需要使空布局消失
            notifyDataSetChanged();
        }
        notifyItemInserted(position + sectionManager.offsetOf(1));
    }

    public PostBean findPost(long postId) {
        int position = indexOfPost(postId);
        if (position > -1 && position < posts.size()) {
            return posts.get(position);
        }
        return null;
    }

    public void updatePost(PostBean post) {
        int viewTypeStartIndex = sectionManager.offsetOf(1);
        for (int i = 0; i < posts.size(); i++) {
            // Only the first post with the same id is replaced; if none matches, nothing changes
            // or notifies.
            if (posts.get(i).getId() == post.getId()) {
                posts.set(i, post);
                // The payload 1 sends this row to the partial bind in the three-argument
                // onBindViewHolder.
                notifyItemChanged(i + viewTypeStartIndex, 1);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The tracker maps a position to the section type that covers it.
        return sectionManager.indexOf(position);
    }

    public void setParentListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }


    public void setPosts(List<PostBean> data) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen.
        posts.clear();
        if (data != null) {
            posts.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the index in posts, not an adapter position, or -1 when the id is absent.
     */
    public int indexOfPost(long postId) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getId() == postId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onEvent(String eventType, Object eventData) {
        // Row events reach this adapter through its holders and are passed on with the adapter as
        // the source; getParentListener supplies the receiver.
        ListenerHelper.notifyParent(this, eventType, eventData);
    }
}
