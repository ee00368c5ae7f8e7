/*
 * Fills the two thumbnail views for each new data source, using the source's title as an image
 * URI. The front view gets the image center-cropped over a placeholder colour picked at random
 * from three values. The back view gets the same image shrunk to 30×30 and box-blurred, with the
 * same placeholder. The views come from onViewCreated, which must run before onDataSource.
 */
package app.player.ui;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.image2.FrescoImageLoader;
import app.res.ViewIds;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norvidor.media.data.DataSource;

import java.util.Random;

public class ThumbnailLayer extends BaseController {
    private SimpleDraweeView thumbBack;

    private SimpleDraweeView thumb;

    @Override public void onDataSource(DataSource newDataSource) {
        super.onDataSource(newDataSource);
        // A null source or an empty title leaves both views showing whatever they showed before.
        if (newDataSource != null && !TextUtils.isEmpty(newDataSource.getTitle())) {
            // One ColorDrawable instance serves as the placeholder for both views, so they start
            // with the same colour.
            ColorDrawable color = new ColorDrawable(
                PLACEHOLDER_COLORS[new Random().nextInt(PLACEHOLDER_COLORS.length)]);
            FrescoImageLoader loader = FrescoImageLoader.create(thumb.getContext());
            loader.setPlaceholder(color);
            loader.setPlaceholderScale(ScalingUtils.ScaleType.CENTER_CROP);
            loader.setActualImageScale(ScalingUtils.ScaleType.CENTER_CROP);
            loader.setImageUri(Uri.parse(newDataSource.getTitle()));
            loader.into(thumb);
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(newDataSource.getTitle()));
            // Downsizing to 30×30 before the blur keeps the blur work small for an image that is
            // only shown blurred.
            builder.setResizeOptions(new ResizeOptions(30, 30));
            // One iteration with a radius of 30, applied to the already downsized bitmap.
            builder.setPostprocessor(new IterativeBoxBlurPostProcessor(1, 30));
            ImageRequest imageRequest = builder.build();
            GenericDraweeHierarchy hierarchy = thumbBack.getHierarchy();
            // When the hierarchy is null, the placeholder is skipped but the blurred request is
            // still set.
            if (hierarchy != null) {
                hierarchy.setPlaceholderImage(color);
            }
            thumbBack.setImageRequest(imageRequest);
        }
    }

    @Override public void onViewCreated(View view) {
        super.onViewCreated(view);
        thumbBack = view.findViewById(ViewIds.main_thumb_back);
        thumb = view.findViewById(ViewIds.main_thumb);
    }

    /**
     * Opaque ARGB colours; nextInt(3) yields an index from 0 to 2.
     */
    private static final int[] PLACEHOLDER_COLORS = {
        0xFFFBEBEB, 0xFFEAEEFB, 0xFFFFF0E6
    };
}
