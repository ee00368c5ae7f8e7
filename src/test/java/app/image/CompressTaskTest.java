/*
 * Writes two red PNGs and names a GIF path, then runs CompressTask with an ImageCompressor over
 * the three paths. The result list must keep input order and return the GIF path unchanged. The
 * compressed output must land in the picture folder, be named by Md5Renamer plus .jpg, start with
 * JPEG bytes and have its width limited.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import b.m.f.storage.StorageDirs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CompressTaskTest {

    /**
     * Saves a solid red ARGB_8888 bitmap of the given size as a lossless PNG in dir and returns
     * its absolute path, so each input is a real decodable file.
     */
    private static String image(File dir, String name, int width, int height) throws IOException {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void compressesInOrderIntoPictureFolderAndPassesGifsBack() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String big = image(dir, "big.png", 3000, 2000);
        // Only a path is built here and no file is written. The test expects it back at index 1
        // exactly as given, upper-case extension included.
        String gif = new File(dir, "anim.GIF").getAbsolutePath();
        String small = image(dir, "small.png", 400, 300);

        List<File> out = new CompressTask(new ImageCompressor()).call(Arrays.asList(big, gif, small));

        assertEquals(3, out.size());
        assertEquals(gif, out.get(1).getAbsolutePath());
        String picDir = new File(StorageDirs.getInstance().getPicPath()).getAbsolutePath();
        assertEquals(picDir, out.get(0).getParentFile().getAbsolutePath());
        assertEquals(new Md5Renamer(null).rename(small) + ".jpg", out.get(2).getName());

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
        // decoding pixels, and the same options object is reused for the second file.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.get(0).getPath(), bounds);
        byte[] head = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(out.get(0))) {
            assertEquals(2, in.read(head));
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG input came out as JPEG.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        // The 3000x2000 input must shrink to at most 1280 wide, while the 400x300 one keeps its
        // width of 400.
        assertTrue(bounds.outWidth <= 1280 && bounds.outWidth > 0);
        BitmapFactory.decodeFile(out.get(2).getPath(), bounds);
        assertEquals(400, bounds.outWidth);
    }
}
