/*
 * Receives the compressed files from ImageCompressor's pipeline, stores each file's absolute path
 * on its upload item, then hands items and callback to the owner's uploader; pipeline errors go
 * straight to the callback.
 */
package app.image;

import rx.Observer;

import java.io.File;
import java.util.List;

import app.upload.bean.UploadItem;

class CompressSubscriber implements Observer<List<File>> {
    final CompressCallback<UploadItem> callback;
    final ImageCompressor owner;
    final List items;

    CompressSubscriber(ImageCompressor owner, CompressCallback<UploadItem> callback, List items) {
        this.owner = owner;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onNext(List<File> files) {
        // Items and files are paired by index, so files must hold at least as many entries as
        // items, in the same order.
        for (int i = 0; i < items.size(); i++) {
            ((UploadItem) items.get(i)).setFilePath(files.get(i).getAbsolutePath());
        }
        owner.engine.fetchTokenAndUpload(items,callback);
    }
}
