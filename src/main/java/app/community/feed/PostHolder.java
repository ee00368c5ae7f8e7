package app.community.feed;

import com.norvidor.bean.PostBean;

import lib.core.history.HistoryManager;

/**
 * The post last opened on the detail page. Each post set here is recorded in the browsing history.
 */
public class PostHolder {

    private static final PostHolder INSTANCE = new PostHolder();

    private PostBean post;

    private PostHolder() {
    }

    public static PostHolder getInstance() {
        return INSTANCE;
    }

    public void setPost(PostBean post) {
        this.post = post;
        if (post != null) {
            HistoryManager.getInstance().addPost(post);
        }
    }

    public PostBean getPost() {
        return post;
    }
}
