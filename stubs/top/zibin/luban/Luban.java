// Stand-in for Luban (top.zibin.luban), the image compression library, which is not served.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Scales images down (long side at most {@link #MAX_SIDE} pixels, by powers of two) and
 * re-encodes them as JPEG into a target folder. The result list keeps the order of the input;
 * paths the filter rejects come back as they are.
 */
public class Luban {

    /**
     * The long side is halved until it is at most 1280, so a 4000x3000 image takes sample 4 and
     * comes out 1000x750; Luban instead derives its sample size from the image's ratio and side
     * length, so output sizes differ.
     */
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String targetDir;
        private final List<String> paths = new ArrayList<>();
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public List<File> get() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                // Every file that passes the filter is compressed however small it is; Luban
                // leaves files under its ignoreBy size, 100 KB by default, as they are.
                if (predicate != null && !predicate.apply(path)) {
                    results.add(new File(path));
                    continue;
                }
                String name = renameListener != null ? renameListener.rename(path) : null;
                if (name == null || name.isEmpty()) {
                    name = String.valueOf(System.nanoTime());
                }
                results.add(compress(new File(path), new File(dir, name + ".jpg")));
            }
            return results;
        }

        private File compress(File source, File target) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // EXIF orientation is not applied to the decoded bitmap here, unlike Luban, which
            // rotates JPEG images to match it.
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
