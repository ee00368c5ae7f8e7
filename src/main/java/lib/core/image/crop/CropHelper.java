/*
 * Builds a uCrop request fixed to a 1:1 aspect with output of at most 800×800, then starts uCrop
 * from the given activity. startCrop adds a toolbar title and uses uCrop's own request code;
 * startCropForResult takes the caller's code and sets no options.
 */
package lib.core.image.crop;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * Square crops (avatars) through uCrop. startCrop returns through UCrop.REQUEST_CROP (69).
 */
public class CropHelper {

    /**
     * Caps both the output width and height.
     */
    private static final int MAX_SIZE = 800;

    public static void startCrop(Activity activity, Uri source, Uri destination, String title) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle(title);
        squareCrop(source, destination)
                .withOptions(options)
                .start(activity);
    }

    public static void startCropForResult(Activity activity, Uri source, Uri destination, int requestCode) {
        squareCrop(source, destination).start(activity, requestCode);
    }

    private static UCrop squareCrop(Uri source, Uri destination) {
        return UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .withMaxResultSize(MAX_SIZE, MAX_SIZE);
    }
}
