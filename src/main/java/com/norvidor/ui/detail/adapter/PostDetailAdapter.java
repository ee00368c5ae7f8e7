/*
 * RecyclerView adapter for a post detail screen laid out as three sections in a fixed order: the
 * post header (type 0), a comment title row (type 2) and the comment rows (type 1).
 * ItemOffsetTracker, fed by ViewTypeCountProvider, turns adapter positions into view types through
 * indexOf and gives each section's first position through offsetOf, with sizes read live from post
 * and comments. The update methods change post or comments first and then notify the matching
 * positions. Events from child holders are forwarded to parentListener through ListenerHelper.
 */
package com.norvidor.ui.detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.player.ui.PlayerEventListener;

import com.norvidor.bean.CommentBean;
import com.norvidor.bean.PostBean;
import com.norvidor.ui.viewholder.CommentStretchViewHolder;
import com.norvidor.ui.viewholder.CommentTitleViewHolder;
import com.norvidor.ui.viewholder.EmptyViewHolder;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.ui.viewholder.PostStaggeredViewHolder;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.ArrayList;
import java.util.List;

public class PostDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentEventListener {
    /**
     * A comment with this id is drawn highlighted; a change takes effect at the next bind, since
     * the setter does not notify.
     */
    private long highlightedCommentId;
    ParentEventListener parentListener;
    PostBean post;
    protected PlayerEventListener mediaLoader;
    List<Integer> viewTypes = new ArrayList();
    /**
     * Flat list of top-level comments and replies; the insert methods place replies right after
     * their parent comment.
     */
    List<CommentBean> comments;
    private ItemOffsetTracker sectionAdapter;
    private String postTag;

    public PostDetailAdapter(PostBean postBean, PlayerEventListener iPlayerCallback, String tag) {
        this.mediaLoader = iPlayerCallback;
        this.postTag = tag;
        this.post = postBean;
        this.comments = new ArrayList();
        // This order sets the on-screen order: post, then title, then comments.
        this.viewTypes.add(Integer.valueOf(0));
        this.viewTypes.add(Integer.valueOf(2));
        this.viewTypes.add(Integer.valueOf(1));
        this.sectionAdapter = new ItemOffsetTracker(this.viewTypes, new ViewTypeCountProvider(this));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a first payload equal to 1 takes the light path, and then only the header re-sets
        // its data and operation bar; other view types ignore it, and any other payload gets a
        // full bind.
        if (!payloads.isEmpty()) {
            if (payloads.get(0).equals(1)) {
                if (holder.getItemViewType() == 0) {
                    this.sectionAdapter.offsetOf(0);
                    PostStaggeredViewHolder postStaggeredViewHolder = (PostStaggeredViewHolder) holder;
                    postStaggeredViewHolder.setData(this.post, 1);
                    postStaggeredViewHolder.bindOperations();
                    return;
                }
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return PostStaggeredViewHolder.create(viewGroup);
        }
        if (viewType == 1) {
            return CommentStretchViewHolder.create(viewGroup);
        }
        if (viewType == 2) {
            return CommentTitleViewHolder.create(viewGroup);
        }
        // Any unknown view type gets an empty holder.
        return EmptyViewHolder.create(viewGroup);
    }

    @Override
    public int getItemCount() {
        // Sum of the section sizes: a loaded post with 3 comments gives 1 + 1 + 3 = 5 rows.
        return this.sectionAdapter.totalSize();
    }

    // 最后一条一级评论的 id，没有则为 0
    public long getLastCommentId() {
        if (!this.comments.isEmpty()) {
            // Walks backwards, skipping null entries and entries with a non-zero levelParentId;
            // for [A (0), B (A's id), C (A's id)] it returns A's id.
            for (int size = this.comments.size() - 1; size >= 0; size--) {
                CommentBean commentBean = this.comments.get(size);
                if (commentBean != null && commentBean.getLevelParentId() == 0) {
                    return commentBean.getId();
                }
            }
        }
        return 0;
    }

    @Override
    public ParentEventListener getParentListener() {
        return this.parentListener;
    }

    public PostBean getPost() {
        return this.post;
    }

    private int indexOfComment(long commentId) {
        // Returns the first matching index, or -1; entries are not null-checked.
        for (int i = 0; i < this.comments.size(); i++) {
            if (this.comments.get(i).getId() == commentId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean isLast = false;
        if (holder.getItemViewType() == 0) {
            this.sectionAdapter.offsetOf(0);
            PostStaggeredViewHolder postStaggeredViewHolder = (PostStaggeredViewHolder) holder;
            postStaggeredViewHolder.setPendingUrl(this.postTag);
            postStaggeredViewHolder.setPlayerCallback(this.mediaLoader);
            postStaggeredViewHolder.bind(this.post, 1);
            postStaggeredViewHolder.setParentListener(getParentListener());
        } else if (holder.getItemViewType() == 1) {
            // Position within the comment section: with a loaded post the section starts at 2, so
            // position 4 maps to index 2.
            int index = position - this.sectionAdapter.offsetOf(1);
            CommentBean commentBean = this.comments.get(index);
            CommentStretchViewHolder commentStretchViewHolder = (CommentStretchViewHolder) holder;
            commentStretchViewHolder.setParentListener(getParentListener());
            if (commentBean != null) {
                // Only the last comment in the list is bound with the last flag set.
                if (index == this.comments.size() - 1) {
                    isLast = true;
                }
                commentStretchViewHolder.bindComment(isLast, commentBean);
                // Set on every bind so a recycled holder does not keep an old highlight.
                commentStretchViewHolder.setHighlighted(commentBean.getId() == this.highlightedCommentId);
            }
        } else if (holder.getItemViewType() == 2) {
            CommentTitleViewHolder commentTitleViewHolder = (CommentTitleViewHolder) holder;
            commentTitleViewHolder.bindSelf();
            commentTitleViewHolder.setParentListener(getParentListener());
        }
    }

    public void updatePost(PostBean postBean, int payload) {
        // Without a previous post the header section grows from 0 to 1 row, so this is notified as
        // an insertion rather than a change.
        if (this.post == null) {
            this.post = postBean;
            notifyItemInserted(this.sectionAdapter.offsetOf(0));
            return;
        }
        this.post = postBean;
        // The payload reaches the three-argument onBindViewHolder, where 1 triggers the partial
        // header refresh.
        notifyItemChanged(this.sectionAdapter.offsetOf(0), Integer.valueOf(payload));
    }

    public void addComments(List<CommentBean> list) {
        if (list != null) {
            this.comments.addAll(list);
        }
        // Notifies even when the list is null.
        notifyDataSetChanged();
    }

    public void insertSubComments(long commentId, List<CommentBean> list) {
        if (this.comments != null) {
            int parentIndex = 0;
            // There is no break, so if the id occurs twice the last match becomes the parent; if
            // it is absent, parentIndex stays 0 and the replies go after the first comment.
            for (int i = 0; i < this.comments.size(); i++) {
                if (commentId == this.comments.get(i).getId()) {
                    this.comments.get(i).setMoreSubComment(0);
                    parentIndex = i;
                }
            }
            // A null list throws NullPointerException here from addAll.
            this.comments.addAll(parentIndex + 1, list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.sectionAdapter.indexOf(position);
    }

    public void replaceComments(List<CommentBean> list) {
        this.comments.clear();
        if (list != null) {
            this.comments.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addComment(CommentBean commentBean) {
        int insertAt;
        long parentId = commentBean.getParentId();
        // A top-level comment (parent id 0) goes to the top of the list; a reply goes directly
        // after its parent, ahead of earlier replies, and to the top when the parent is absent.
        if (parentId != 0) {
            int i = 0;
            while (true) {
                if (i >= this.comments.size()) {
                    insertAt = 0;
                    break;
                } else if (this.comments.get(i).getId() == commentBean.getParentId()) {
                    insertAt = i + 1;
                    break;
                } else {
                    i++;
                }
            }
        } else {
            insertAt = 0;
        }
        this.comments.add(insertAt, commentBean);
        // Example: a loaded post puts the comment section at 2, so inserting at index 1 notifies
        // position 3.
        notifyItemInserted(this.sectionAdapter.offsetOf(1) + insertAt);
    }

    public void setHighlightedCommentId(long commentId) {
        this.highlightedCommentId = commentId;
    }

    public void removeComment(long commentId) {
        int indexOfComment = indexOfComment(commentId);
        // Removes only the matched entry; its replies stay in the list.
        if (indexOfComment > -1 && indexOfComment < this.comments.size()) {
            this.comments.remove(indexOfComment);
            notifyItemRemoved(indexOfComment + this.sectionAdapter.offsetOf(1));
        }
    }

    public void setParentListener(ParentEventListener listener) {
        this.parentListener = listener;
    }

    @Override
    public void onEvent(String event, Object obj) {
        // Forwards to the parent chain via ListenerHelper.notifyParent.
        ListenerHelper.notifyParent(this, event, obj);
    }
}
