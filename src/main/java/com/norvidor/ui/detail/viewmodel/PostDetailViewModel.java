/*
 * Loads a post and its comments and exposes them as LiveData. Each request subscribes a callback
 * that holds this view model and writes straight into its package-private LiveData and flags.
 * loadMoreComments uses isLoading and hasMore to drop overlapping requests and stop paging.
 * CommentListCallback then updates those flags.
 */
package com.norvidor.ui.detail.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.api.CommentApi;
import app.network.api.PostApi;

import com.norvidor.bean.CommentBean;
import com.norvidor.bean.PostBean;

import java.util.List;

public class PostDetailViewModel extends ViewModel {

    private PostApi postRepository;
    private CommentApi commentRepository;

    /**
     * Written only by the callbacks through setValue, which LiveData allows only on the main
     * thread.
     */
    MutableLiveData<CommentUiState> commentLiveData;
    MutableLiveData<PostBean> postLiveData;

    boolean hasMore = true;
    /**
     * Set to true by loadMoreComments and back to false by CommentListCallback. loadComments
     * checks it but never sets it.
     */
    boolean isLoading;

    public PostDetailViewModel() {
        super();
        postRepository = new PostApi();
        commentRepository = new CommentApi();
        commentLiveData = new MutableLiveData<>();
        postLiveData = new MutableLiveData<>();
    }

    public LiveData<CommentUiState> getCommentsLiveData() {
        return commentLiveData;
    }

    public LiveData<PostBean> getPostLiveData() {
        return postLiveData;
    }

    public void loadComments(long pid) {
        if (isLoading) {
            return;
        }
        commentRepository.listCommentReplies(pid)
                .subscribe(new CommentPageCallback(this, pid));
    }

    public void loadPost(long pid) {
        postRepository.getPost(pid)
                .subscribe(new PostLoadCallback(this));
    }

    public void loadMoreComments(long pid, long pageId) {
        if (isLoading) {
            return;
        }
        // The flag is raised before the hasMore check, so that branch must lower it again.
        // Otherwise every later call would return early.
        isLoading = true;
        /**
         * 如果是页码0，重置 hasMore 状态
         */
        if (pageId == 0) {
            hasMore = true;
        } else {
            if (!hasMore) {
                isLoading = false;
                return;
            }
        }
        commentRepository.listCommentsByPost(pid, pageId)
                .subscribe(new CommentListCallback(this, pageId));
    }

    /**
     * Mutable holder that observers read. refresh is used by the paged path and pageId by
     * loadComments.
     */
    public static class CommentUiState {
        public boolean success;
        public boolean refresh;
        public long pageId;
        public List<CommentBean> comments;
    }
}
