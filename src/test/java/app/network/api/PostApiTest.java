/*
 * Runs PostApi with the server rule. One test pages recommended posts by last id, and the other
 * checks that an error reply reaches the subscriber's error callback as a ClientErrorException.
 */
package app.network.api;

import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.norvidor.TestSupport;

import com.norvidor.bean.PostBean;
import com.norvidor.network.exception.ClientErrorException;
import com.norvidor.ui.index.RecommendTag;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostApiTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app();

    /**
     * Subscribes for one page of the discovery tag and waits until the emitted list is set. lastId
     * 0 asks for the first page, and the AtomicReference hands the list from the callback to the
     * test thread.
     */
    private List<PostBean> page(long lastId) throws Exception {
        final AtomicReference<List<PostBean>> posts = new AtomicReference<>();
        new PostApi().listRecommendPosts(new RecommendTag("发现", "discovery"), lastId).subscribe(p -> posts.set(p));
        await(() -> posts.get() != null);
        return posts.get();
    }

    @Test
    public void nextPageStartsAfterTheLastIdShown() throws Exception {
        List<PostBean> first = page(0);
        assertFalse(first.isEmpty());
        long lastId = first.get(first.size() - 1).getId();

        List<PostBean> second = page(lastId);
        assertFalse(second.isEmpty());
        for (PostBean post : second) {
            // Every post on the second page has a smaller id than the last one shown, so ids
            // descend across pages: a first page ending at 500 is followed by ids below 500.
            assertTrue(post.getId() < lastId);
        }
    }

    @Test
    public void replyWithErrorCodeReachesCallerAsClientError() throws Exception {
        final AtomicReference<Throwable> error = new AtomicReference<>();
        // The success callback is empty because only the error is awaited.
        new PostApi().getPost(987654321L).subscribe(p -> { }, e -> error.set(e));
        await(() -> error.get() != null);

        assertTrue(error.get() instanceof ClientErrorException);
        ClientErrorException clientError = (ClientErrorException) error.get();
        // The reply body's code must be something other than 1, and its msg text becomes the
        // exception message.
        assertNotEquals(1, clientError.getBody().optInt("code"));
        assertEquals(clientError.getBody().optString("msg"), clientError.getMessage());
    }
}
