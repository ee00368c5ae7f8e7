/*
 * Turns upload items into their file paths, in the same order, as the first step of the
 * compression pipeline.
 */
package app.image;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import app.upload.bean.UploadItem;

class ItemPathMapper implements Func1<List<UploadItem>, List<String>> {
    final ImageCompressor owner;
    final List items;

    ItemPathMapper(ImageCompressor owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public List<String> call(List<UploadItem> items) {
        List<String> paths = new ArrayList<>();
        // Reads the list given at construction, not the argument; ImageCompressor passes the same
        // list to both.
        for (int i = 0; i < this.items.size(); i++) {
            paths.add(((UploadItem) this.items.get(i)).getFilePath());
        }
        return paths;
    }
}
