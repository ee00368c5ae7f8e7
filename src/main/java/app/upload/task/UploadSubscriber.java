/*
 * Observer that starts uploadFiles for its stored list once the token chain emits, and passes a
 * token or client error to the listener's onError.
 */
package app.upload.task;

import app.image.CompressCallback;

import rx.Observer;

import java.util.List;

class UploadSubscriber implements Observer<String> {
    final OssUploader uploader;
    final CompressCallback listener;
    final List items;

    UploadSubscriber(OssUploader uploader, CompressCallback listener, List items) {
        this.uploader = uploader;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * The emitted string carries no data; it only marks that the OSS client is set.
     */
    @Override
    public void onNext(String value) {
        uploader.uploadFiles(items, listener);
    }
}
