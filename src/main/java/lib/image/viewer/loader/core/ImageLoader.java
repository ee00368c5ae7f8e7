package lib.image.viewer.loader.core;

import android.net.Uri;

import java.io.File;

/**
 * Loads a full-size image into a local file for BigImageView; loads are keyed by a request id.
 */
public interface ImageLoader {

    void loadImage(int requestId, Uri uri, Callback callback);

    void cancel(int requestId);

    void cancelAll();

    interface Callback {
        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onSuccess(File image);

        void onFail(Throwable error);
    }
}
