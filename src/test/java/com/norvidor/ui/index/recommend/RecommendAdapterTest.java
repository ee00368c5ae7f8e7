/*
 * Checks RecommendAdapter's layout, where a banner row built from the home sticks sits at position
 * 0 and post rows follow. Post index i therefore shows at adapter position i + 1. The test records
 * what an observer is told when a post is removed by id and another is inserted at post index 0,
 * and then checks the row count and the lookups.
 */
package com.norvidor.ui.index.recommend;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.bean.PostBean;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.ui.index.RecommendTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class RecommendAdapterTest {

    @Test
    public void rowsOfPostsSitBelowTheBannerRow() {
        // The second constructor argument is left null; the single home stick set below is what
        // creates the banner row.
        RecommendAdapter adapter = new RecommendAdapter(new RecommendTag("推荐", "rec"), null);
        adapter.setHomeSticks(Collections.singletonList(new AppConfigBean.HomeStick()));
        List<PostBean> posts = new ArrayList<>();
        for (long id = 1; id <= 3; id++) {
            PostBean post = new PostBean();
            post.setId(id);
            posts.add(post);
        }
        adapter.replacePosts(posts);
        List<String> changes = new ArrayList<>();
        // The observer is registered only after replacePosts, so the initial fill is not recorded
        // and only the two edits below count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("removed " + positionStart);
            }
        });

        // post 2 is the second post, on row 2 under the banner
        adapter.removePostById(2);
        PostBean published = new PostBean();
        published.setId(4);
        adapter.insertPost(0, published);

        // Each reported position is one more than the post index, so insertPost(0) reports 1. One
        // banner row plus posts 4, 1 and 3 gives 4 rows, and post 3, still last, gives the last
        // post id.
        assertEquals(List.of("removed 2", "inserted 1"), changes);
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, adapter.getPostById(4).getId());
        assertEquals(3, adapter.getLastPostId());
    }
}
