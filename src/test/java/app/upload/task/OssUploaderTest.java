/*
 * Signs in a guest through UserSession before each test, then uploads one small PNG with
 * OssUploader.fetchTokenAndUpload. The item must come back with a URL under the oss_file_base
 * prefix plus today's year, month and day, and with its width read from the image. The bytes
 * served at that URL must equal the file.
 */
package app.upload.task;

import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.manager.AccountManager;
import app.image.CompressCallback;
import com.norvidor.TestSupport;
import app.init.UserSession;
import app.upload.bean.UploadItem;

import com.norvidor.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app();

    @Before
    public void setUp() throws Exception {
        // Upload needs a session, so init is awaited until the account has a positive user id.
        UserSession.getInstance().init(RuntimeEnvironment.getApplication(), true);
        await(() -> AccountManager.getInstance().getUserId() > 0);
    }

    @Test
    public void imageLandsInObjectStoreUnderTodaysDatePath() throws Exception {
        File file = File.createTempFile("upload", ".png");
        // ImageIO writes a 6x4 black RGB image, so the file is a valid PNG whose width, 6, is
        // checked later.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        UploadItem item = new UploadItem(file.getPath());

        final AtomicReference<UploadItem> uploaded = new AtomicReference<>();
        final AtomicBoolean finished = new AtomicBoolean();
        final AtomicReference<Throwable> batchError = new AtomicReference<>();
        new OssUploader().fetchTokenAndUpload(Collections.singletonList(item), new CompressCallback<UploadItem>() {
            @Override
            public void onSuccess(UploadItem done) {
                uploaded.set(done);
            }

            @Override
            public void onUpdate(UploadItem t, long currentSize, long totalSize) {
            }

            @Override
            public void onError(Throwable e) {
                batchError.set(e);
                finished.set(true);
            }

            @Override
            public void onProgress(int failedIndex) {
            }
        });
        // finished is set only in onError, so the wait ends when that callback arrives, and a null
        // error there means the batch completed.
        await(finished::get);

        assertNull(batchError.get());
        Calendar today = Calendar.getInstance();
        String prefix = RuntimeEnvironment.getApplication().getString(R.string.oss_file_base)
                + today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH) + "/";
        String url = uploaded.get().getUrl();
        assertTrue(url, url.startsWith(prefix));
        assertEquals(6, uploaded.get().getWidth());
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the served body in 4096-byte chunks until read returns no more bytes, then
            // compares it with the original file byte for byte.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            assertArrayEquals(Files.readAllBytes(file.toPath()), out.toByteArray());
        }
    }
}
