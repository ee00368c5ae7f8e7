/*
 * Shows a list of posts in a RecyclerView, with a single placeholder row when there are none.
 * ItemOffsetTracker, fed by ItemCountProvider over view types 0 (post) and 1099 (placeholder),
 * supplies the item count, each position's view type and the offset of the first post row.
 * updatePost replaces a post and asks for a partial rebind with payload 1. loadFinished switches
 * the placeholder from its loading text to the empty text for the list type, and child events go
 * up the chain through ListenerHelper.
 */
package com.norvidor.ui.guest.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player.ui.PlayerEventListener;

import com.norvidor.bean.PostBean;
import com.norvidor.ui.viewholder.EmptyViewHolder;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.ui.viewholder.PostStaggeredViewHolder;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentEventListener {

    protected PlayerEventListener displayOptions;
    List<PostBean> posts;
    /**
     * Starts true so the placeholder shows the loading text until loadFinished is called.
     */
    boolean loading = true;
    String listType;
    /**
     * The tracker is built over this list of view types, and onBindViewHolder fills only types 0
     * and 1099.
     */
    List<Integer> viewTypes = new ArrayList<>();
    ParentEventListener parentListener;
    private ItemOffsetTracker itemTypeHelper;

    public PostAdapter(String type, List<PostBean> posts, PlayerEventListener displayOptions) {
        this.displayOptions = displayOptions;
        this.listType = type;
        if (posts == null) {
            this.posts = new ArrayList<>();
        } else {
            this.posts = posts;
        }

        viewTypes.add(0);//普通内容
        viewTypes.add(1099);//空view
        itemTypeHelper = new ItemOffsetTracker(viewTypes, new ItemCountProvider(this, posts));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        // Only payload 1 on a post row takes the light path; any other payload or view type falls
        // back to super, which does a full bind through the two-argument overload.
        if (payloads.isEmpty() || !payloads.get(0).equals(1) || holder.getItemViewType() != 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Subtracting the offset of the first post row maps an adapter position to a list
            // index, e.g. offset 0 and position 3 read posts.get(3).
            int headCount = itemTypeHelper.offsetOf(0);
            PostStaggeredViewHolder mHolder = (PostStaggeredViewHolder) holder;
            mHolder.setData(posts.get(position - headCount), 0);

            mHolder.bindOperations();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return PostStaggeredViewHolder.create(viewGroup);
        } else {
            return EmptyViewHolder.create(viewGroup);
        }
    }

    @Override
    public int getItemCount() {
        return itemTypeHelper.totalSize();
    }

    public void loadFinished() {
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 0) {

            int headCount = itemTypeHelper.offsetOf(0);
            PostStaggeredViewHolder mHolder = (PostStaggeredViewHolder) holder;
            // Unlike the partial path, a full bind also wires the player callback and the parent
            // listener.
            mHolder.bind(posts.get(i - headCount), 0);
            mHolder.setPlayerCallback(displayOptions);
            mHolder.setParentListener(getParentListener());
        } else if (holder.getItemViewType() == 1099) {
            boolean profileMode = false;
            String title;
            switch (listType) {
                case "history":
                    title = "暂无浏览历史";
                    break;
                case "my_publish":
                    title = "暂无发帖";
                    break;
                case "user_publish":
                    profileMode = true;
                    title = "该用户还没有发布过作品";
                    break;
                case "user_like":
                    profileMode = true;
                    title = "该用户还没有喜欢过内容";
                    break;
                case "topic_hot":
                case "topic_new":
                    title = "暂无作品，等你来发布哦~";
                    break;
                default:
                    title = "暂无内容";
                    break;
            }
            // The loading text overrides the per-type text, so loadFinished must run before an
            // empty list shows its real message.
            if (loading) title = "疯狂加载中~";
            EmptyViewHolder vh = (EmptyViewHolder) holder;
            vh.showDescription(title, profileMode);
        }
    }

    /**
     * Linear search by id that returns the first match, or null.
     */
    public PostBean findPost(long id) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getId() == id) {
                return posts.get(i);
            }
        }
        return null;
    }

    public void updatePost(PostBean post) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getId() == post.getId()) {
                posts.set(i, post);
                // Payload 1 routes the rebind to the partial path; a post whose id is not in the
                // list is silently ignored.
                notifyItemChanged(itemTypeHelper.offsetOf(0) + i, 1);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypeHelper.indexOf(position);
    }

    public void setParentListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onEvent(String name, Object object) {
        ListenerHelper.notifyParent(this, name, object);
    }

}
