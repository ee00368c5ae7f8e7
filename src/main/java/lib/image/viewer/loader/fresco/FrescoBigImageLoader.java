/*
 * Turns a Uri into a local image file. A file Uri is returned as is; any other Uri maps to a cache
 * file named from its hash, returned if present, else fetched as encoded bytes through Fresco's
 * pipeline and written there. Live data sources are kept by request id so cancel and cancelAll can
 * close them. Subscriber callbacks, and so the success, failure and progress callbacks, run on one
 * background thread.
 */
package lib.image.viewer.loader.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.facebook.common.internal.ByteStreams;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.image.viewer.loader.core.ImageLoader;

/**
 * BigImageView's loader on Fresco: the encoded image is fetched through Fresco's pipeline (and
 * its disk cache) and written to a file under the cache dir, which the subsampling view then
 * decodes. Local files are handed over as they are.
 */
public class FrescoBigImageLoader implements ImageLoader {

    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final SparseArray<DataSource<CloseableReference<PooledByteBuffer>>> requests = new SparseArray<>();

    public FrescoBigImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "big_image");
    }

    @Override
    public void loadImage(int requestId, Uri uri, Callback callback) {
        // Callback order is onStart, any onProgress calls, onFinish, then exactly one of onSuccess
        // or onFail.
        callback.onStart();
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            callback.onProgress(100);
            callback.onFinish();
            callback.onSuccess(new File(uri.getPath()));
            return;
        }
        // The name is the hex of the Uri string's hashCode; a negative hash such as -1 becomes
        // "ffffffff".
        File target = new File(cacheDir, Integer.toHexString(uri.toString().hashCode()));
        // An existing file here is whole, because write only renames into this name after the copy
        // has ended.
        if (target.exists()) {
            callback.onProgress(100);
            callback.onFinish();
            callback.onSuccess(target);
            return;
        }
        DataSource<CloseableReference<PooledByteBuffer>> source =
                Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(uri), null);
        // Locked because cancel may come from the caller's thread while subscriber callbacks run
        // on executor.
        synchronized (requests) {
            requests.put(requestId, source);
        }
        // Running on the single-thread executor means writes from this loader never overlap.
        source.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Intermediate results of a progressive fetch are skipped; only the final result
                // is written.
                if (!dataSource.isFinished()) {
                    return;
                }
                // forget removes the entry only if it still maps to this source, so a newer load
                // under the same id stays cancellable.
                forget(requestId, dataSource);
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                if (ref == null) {
                    callback.onFinish();
                    callback.onFail(new IOException("no image data for " + uri));
                    return;
                }
                try {
                    // The buffer is read while ref is open; closeSafely in finally releases it on
                    // every path.
                    write(ref.get(), target);
                    callback.onFinish();
                    callback.onSuccess(target);
                } catch (IOException e) {
                    // Deleting means a later load fetches again instead of finding a partial
                    // image.
                    target.delete();
                    callback.onFinish();
                    callback.onFail(e);
                } finally {
                    CloseableReference.closeSafely(ref);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                forget(requestId, dataSource);
                callback.onFinish();
                callback.onFail(dataSource.getFailureCause());
            }

            @Override
            public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Fresco reports 0 to 1; for example 0.427 becomes 42, truncated.
                callback.onProgress((int) (dataSource.getProgress() * 100));
            }
        }, executor);
    }

    private void forget(int requestId, DataSource<CloseableReference<PooledByteBuffer>> source) {
        synchronized (requests) {
            if (requests.get(requestId) == source) {
                requests.remove(requestId);
            }
        }
    }

    private void write(PooledByteBuffer buffer, File target) throws IOException {
        // The directory is made on first write; it must exist or be created before the copy.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        // Bytes go to a .part file and are renamed into place, so target only ever appears
        // complete.
        File part = new File(target.getPath() + ".part");
        try (InputStream in = new PooledByteBufferInputStream(buffer);
             OutputStream out = new FileOutputStream(part)) {
            ByteStreams.copy(in, out);
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
    }

    @Override
    public void cancel(int requestId) {
        DataSource<CloseableReference<PooledByteBuffer>> source;
        synchronized (requests) {
            source = requests.get(requestId);
            requests.remove(requestId);
        }
        if (source != null) {
            // Closing the data source stops its fetch; it runs outside the lock, and an unknown id
            // does nothing.
            source.close();
        }
    }

    @Override
    public void cancelAll() {
        // Closes every tracked source and empties the map under one lock.
        synchronized (requests) {
            for (int i = 0; i < requests.size(); i++) {
                requests.valueAt(i).close();
            }
            requests.clear();
        }
    }
}
