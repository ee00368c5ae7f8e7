package lib.common.image;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Blurred image loads: a Fresco request with a box-blur postprocessor, as the player's thumbnail
 * layer does for its background.
 */
public class ImageLoader {

    public static void load(SimpleDraweeView view, String url, int iterations, int blurRadius) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                .build();
        view.setImageRequest(request);
    }
}
