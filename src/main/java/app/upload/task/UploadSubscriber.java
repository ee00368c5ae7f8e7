package app.upload.task;

import app.image.CompressCallback;

import h.j;

import java.util.List;

class UploadSubscriber implements j<String> {
    final OssUploader uploader;
    final CompressCallback listener;
    final List items;

    UploadSubscriber(OssUploader uploader, CompressCallback listener, List items) {
        this.uploader = uploader;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void a() {

    }

    /**
     * A failed token fetch reaches the listener as onComplete with that error, and no upload
     * starts.
     */
    @Override
    public void a(Throwable e) {
        listener.onComplete(e);
    }

    /**
     * The value is ignored; uploadFiles relies on uploader.oss, which CredentialMapper sets first.
     */
    @Override
    public void b(String value) {
        uploader.uploadFiles(items, listener);
    }
}
