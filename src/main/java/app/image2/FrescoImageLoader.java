/*
 * Builds a Fresco drawee hierarchy and controller for an image URI and shows the resulting
 * drawable in a plain ImageView. Callers get a loader from create, set options through the chained
 * setters, then call into, which is the only place the settings are read. The DraweeHolder is kept
 * both in a field and in the view's tag, so a later loader for the same view reuses it and passes
 * on the old controller. The loader registers itself as the view's attach-state listener and
 * forwards attach and detach to the holder, so loading follows the window.
 */
package app.image2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * API level 12 is where View.addOnAttachStateChangeListener, used in into, appeared.
 */
@TargetApi(12)
public class FrescoImageLoader implements View.OnAttachStateChangeListener {

    /**
     * Keeps the application context rather than the caller's, so an Activity passed to create is
     * not held by the loader.
     */
    private Context context;
    private Drawable placeholder;
    private ScalingUtils.ScaleType placeholderScale;
    private Drawable retryImage;
    private ScalingUtils.ScaleType retryScale;
    private Drawable failureImage;
    private ScalingUtils.ScaleType failureScale;
    private ScalingUtils.ScaleType actualImageScale;
    private PointF actualImageFocus;
    private ControllerListener controllerListener;
    private ResizeOptions requestListener;
    private ImageDecodeOptions decodeOptions;
    private Uri imageUri;
    private Uri lowResUri;
    private float aspectRatio;
    private Drawable backgroundImage;
    private RoundingParams roundingParams;
    private int fadeDuration;
    private boolean tapToRetryEnabled;
    private boolean progressiveEnabled;
    /**
     * Null until into runs, and the attach-state callbacks dereference it, so they work only after
     * into has set it.
     */
    private DraweeHolder<DraweeHierarchy> draweeHolder;

    FrescoImageLoader(Context context) {
        this.context = context.getApplicationContext();
        placeholder = null;
        placeholderScale = GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE;
        retryImage = null;
        // Copies the default placeholder scale once; a later setPlaceholderScale call changes only
        // placeholderScale, not retryScale or failureScale.
        retryScale = placeholderScale;
        failureImage = null;
        failureScale = retryScale;
        actualImageScale = GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE;
        actualImageFocus = null;
        requestListener = null;
        decodeOptions = ImageDecodeOptions.defaults();
        aspectRatio = 0;
        backgroundImage = null;
        roundingParams = null;
        fadeDuration = 300;
        tapToRetryEnabled = false;
        progressiveEnabled = true;
        draweeHolder = null;
    }

    /**
     * The constructor is package-private, so code outside this package creates loaders only
     * through this factory.
     */
    public static FrescoImageLoader create(Context context) {
        return new FrescoImageLoader(context);
    }

    /**
     * Called only after into has registered this loader; attaching lets the holder's controller
     * run its image request while the view is in a window.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        draweeHolder.onAttach();
    }

    /**
     * Mirrors attach: the holder detaches its controller while the view is out of the window.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        draweeHolder.onDetach();
    }

    /**
     * Required: into returns without doing anything while this is null.
     */
    public FrescoImageLoader setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public FrescoImageLoader setActualImageScale(ScalingUtils.ScaleType scaleType) {
        actualImageScale = scaleType;
        return this;
    }

    public FrescoImageLoader setPlaceholderScale(ScalingUtils.ScaleType scaleType) {
        placeholderScale = scaleType;
        return this;
    }

    public FrescoImageLoader setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }


    /**
     * Creates the RoundingParams on first use and reuses it, so repeated calls only change the
     * radius that is applied to every corner.
     */
    public FrescoImageLoader setCornerRadius(int cornerRadius) {
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setCornersRadius(cornerRadius);
        return this;
    }

    /**
     * Each call builds a fresh hierarchy and controller from the current fields; only a call that
     * has to create the holder also attaches it and registers the listener and the tag.
     */
    public void into(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (imageUri == null) {
            return;
        }
        //  reuse the holder kept in the view's tag
        if (draweeHolder == null) {
            // The tag is read only while this loader has no holder; a tag of any other type is
            // ignored and later overwritten by setTag below.
            Object obj = imageView.getTag();
            if (obj instanceof DraweeHolder) {
                draweeHolder = (DraweeHolder<DraweeHierarchy>) obj;
            }
        }
        if (draweeHolder == null) {
            // Neither the field nor the tag gave a holder, so a new one is created without a
            // hierarchy and then configured and registered below.
            draweeHolder = DraweeHolder.create(null, imageView.getContext());
            GenericDraweeHierarchyBuilder descriptor = new GenericDraweeHierarchyBuilder(imageView.getResources());
            descriptor.setFadeDuration(fadeDuration);
            //  placeholder
            descriptor.setPlaceholderImage(placeholder, placeholderScale);
            //  retry image
            descriptor.setRetryImage(retryImage, retryScale);
            //  failureImage
            descriptor.setFailureImage(failureImage, failureScale);
            descriptor.setActualImageScaleType(actualImageScale);
            descriptor.setActualImageFocusPoint(actualImageFocus);
            descriptor.setBackground(backgroundImage);
            descriptor.setDesiredAspectRatio(aspectRatio);
            descriptor.setRoundingParams(roundingParams);
            GenericDraweeHierarchy hierarchy = descriptor.build();
            draweeHolder.setHierarchy(hierarchy);

            //  ImageRequest builder
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);

            imageRequestBuilder.setResizeOptions(requestListener);
            imageRequestBuilder.setProgressiveRenderingEnabled(progressiveEnabled);
            imageRequestBuilder.setRequestPriority(Priority.HIGH);
            imageRequestBuilder.setImageDecodeOptions(decodeOptions);
            ImageRequest request = imageRequestBuilder.build();

            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            // Handing over the holder's current controller lets the builder reuse it instead of
            // building a new one; for a new holder it is null.
            controllerBuilder.setOldController(draweeHolder.getController());
            controllerBuilder.setImageRequest(request);
            controllerBuilder.setTapToRetryEnabled(tapToRetryEnabled);
            // On failure the last shown image is not kept, so the failure layer can take its
            // place.
            controllerBuilder.setRetainImageOnFailure(false);
            controllerBuilder.setLowResImageRequest(ImageRequest.fromUri(lowResUri));
            controllerBuilder.setControllerListener(controllerListener);

            AbstractDraweeController controller = controllerBuilder.build();
            draweeHolder.setController(controller);

            // The listener below fires only on later attach events, so a view already in a window
            // must be attached here.
            if (isAttached(imageView)) {
                draweeHolder.onAttach();
            }
            // Registered only in this branch, so for a reused holder the loader that created it
            // stays the listener and forwards to the same holder object.
            imageView.addOnAttachStateChangeListener(this);
            // The holder in the tag is what lets later loaders for this view take the else branch.
            imageView.setTag(draweeHolder);

        } else {
            // Reused holder: rebuild hierarchy and controller with this loader's settings, but
            // skip attaching and listener registration.
            GenericDraweeHierarchyBuilder descriptor = new GenericDraweeHierarchyBuilder(imageView.getResources());
            descriptor.setFadeDuration(fadeDuration);
            //  placeholder
            descriptor.setPlaceholderImage(placeholder, placeholderScale);
            //  retry image
            descriptor.setRetryImage(retryImage, retryScale);
            //  failureImage
            descriptor.setFailureImage(failureImage, failureScale);
            descriptor.setActualImageScaleType(actualImageScale);
            descriptor.setActualImageFocusPoint(actualImageFocus);
            descriptor.setBackground(backgroundImage);
            descriptor.setDesiredAspectRatio(aspectRatio);
            descriptor.setRoundingParams(roundingParams);
            GenericDraweeHierarchy hierarchy = descriptor.build();
            draweeHolder.setHierarchy(hierarchy);

            //  ImageRequest builder
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);

            imageRequestBuilder.setResizeOptions(requestListener);
            imageRequestBuilder.setProgressiveRenderingEnabled(progressiveEnabled);
            imageRequestBuilder.setRequestPriority(Priority.HIGH);
            imageRequestBuilder.setImageDecodeOptions(decodeOptions);
            ImageRequest request = imageRequestBuilder.build();

            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setOldController(draweeHolder.getController());
            controllerBuilder.setImageRequest(request);
            controllerBuilder.setTapToRetryEnabled(tapToRetryEnabled);
            controllerBuilder.setLowResImageRequest(ImageRequest.fromUri(lowResUri));
            controllerBuilder.setRetainImageOnFailure(false);
            controllerBuilder.setControllerListener(controllerListener);

            AbstractDraweeController controller = controllerBuilder.build();
            draweeHolder.setController(controller);
        }
        // The view draws the holder's top-level drawable, which switches between placeholder,
        // image and failure layers as the controller's state changes.
        imageView.setImageDrawable(draweeHolder.getTopLevelDrawable());
    }

    /**
     * Uses isAttachedToWindow from KitKat on; older levels count a non-null window token as
     * attached.
     */
    private static boolean isAttached(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return view.isAttachedToWindow();
        } else {
            return view.getWindowToken() != null;
        }
    }
}
