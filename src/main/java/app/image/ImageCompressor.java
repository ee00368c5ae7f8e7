package app.image;

import android.os.Environment;

import rx.Observable;

import java.io.File;
import java.util.List;

import app.upload.bean.UploadItem;
import app.upload.task.OssUploader;

public class ImageCompressor {
    OssUploader engine = new OssUploader();

    /**
     * Output goes to Luban/image on external storage. The mkdirs result is ignored, so an existing
     * directory is fine.
     */
    final String getOutputDir() {
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        if (new File(dir).mkdirs()) {

        }
        return dir;
    }

    /**
     * The items' paths are compressed, then the new paths are written back into the same items
     * before upload.
     */
    public void compress(List<UploadItem> items, CompressCallback<UploadItem> callback) {
        Observable.a(items)
                .a(rx.schedulers.Schedulers.io())
                .a(new ItemPathMapper(this, items))
                .a(new CompressTask(this))
                .a(new CompressSubscriber(this, callback, items));
    }

}
