package app.image;

import rx.Observable;

import java.io.File;
import java.util.List;

import app.upload.bean.UploadItem;
import app.upload.task.OssUploader;
import b.m.f.storage.StorageDirs;

public class ImageCompressor {
    OssUploader engine = new OssUploader();

    /**
     * Output goes to the app's picture folder. The mkdirs result is ignored, so an existing
     * directory is fine.
     */
    final String getOutputDir() {
        String dir = StorageDirs.getInstance().getPicPath();
        if (new File(dir).mkdirs()) {

        }
        return dir;
    }

    /**
     * The items' paths are compressed, then the new paths are written back into the same items
     * before upload.
     */
    public void compress(List<UploadItem> items, CompressCallback<UploadItem> callback) {
        Observable.just(items)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new ItemPathMapper(this, items))
                .map(new CompressTask(this))
                .subscribe(new CompressSubscriber(this, callback, items));
    }

}
