package app.image2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.drawable.s;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

@TargetApi(12)
public class FrescoImageLoader implements View.OnAttachStateChangeListener {

    private Context context;
    private Drawable placeholder;
    private s.b_2 placeholderScale;
    private Drawable retryImage;
    private s.b_2 retryScale;
    private Drawable failureImage;
    private s.b_2 failureScale;
    private s.b_2 actualImageScale;
    private PointF actualImageFocus;
    private com.facebook.drawee.controller.g_2 controllerListener;
    private com.facebook.imagepipeline.common.d_2 requestListener;
    private com.facebook.imagepipeline.common.e_2 decodeOptions;
    private Uri imageUri;
    private Uri lowResUri;
    private float aspectRatio;
    private Drawable backgroundImage;
    private RoundingParams roundingParams;
    private int fadeDuration;
    private boolean tapToRetryEnabled;
    private boolean progressiveEnabled;
    private com.facebook.drawee.view.b_2<b.f.e.d.b_2> draweeHolder;

    FrescoImageLoader(Context context) {
        // Keeps the application context so the loader does not hold on to an Activity.
        this.context = context.getApplicationContext();
        placeholder = null;
        // Retry and failure scales start equal to the placeholder scale; these defaults apply
        // unless a setter changes them.
        placeholderScale = com.facebook.drawee.generic.b_2.a;
        retryImage = null;
        retryScale = placeholderScale;
        failureImage = null;
        failureScale = retryScale;
        actualImageScale = com.facebook.drawee.generic.b_2.b;
        actualImageFocus = null;
        requestListener = null;
        decodeOptions = com.facebook.imagepipeline.common.e_2.a();
        aspectRatio = 0;
        backgroundImage = null;
        roundingParams = null;
        fadeDuration = 300;
        tapToRetryEnabled = false;
        progressiveEnabled = true;
        draweeHolder = null;
    }

    public static FrescoImageLoader create(Context context) {
        return new FrescoImageLoader(context);
    }

    /**
     * Attach and detach events are forwarded to the holder; into() registers this listener only
     * when it creates a holder.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        draweeHolder.e();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        draweeHolder.f();
    }

    public FrescoImageLoader setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public FrescoImageLoader setActualImageScale(s.b_2 scaleType) {
        actualImageScale = scaleType;
        return this;
    }

    public FrescoImageLoader setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }


    public FrescoImageLoader setCornerRadius(int cornerRadius) {
        // Created on first use; with no radius set, null rounding params go to the hierarchy.
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.b(cornerRadius);
        return this;
    }

    public void into(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Without a view or URI nothing is loaded and no holder is created.
        if (imageUri == null) {
            return;
        }
        //  reuse the holder kept in the view's tag
        if (draweeHolder == null) {
            // The holder lives in the view's tag, so a later loader on the same view reuses it
            // instead of stacking a second attach listener. The tag must hold nothing else;
            // another object there is overwritten when a new holder is made.
            Object obj = imageView.getTag();
            if (obj instanceof com.facebook.drawee.view.b_2) {
                draweeHolder = (com.facebook.drawee.view.b_2) obj;
            }
        }
        if (draweeHolder == null) {
            draweeHolder = com.facebook.drawee.view.b_2.a(null, imageView.getContext());
            com.facebook.drawee.generic.b_2 descriptor = new com.facebook.drawee.generic.b_2(imageView.getResources());
            descriptor.a(fadeDuration);
            //  placeholder
            descriptor.b(placeholder, placeholderScale);
            //  retry image
            descriptor.a(retryImage, retryScale);
            //  failureImage
            descriptor.c(failureImage, failureScale);
            descriptor.a(actualImageScale);
            descriptor.a(actualImageFocus);
            descriptor.a(backgroundImage);
            descriptor.a(aspectRatio);
            descriptor.a(roundingParams);
            com.facebook.drawee.generic.a_2 hierarchy = descriptor.a();
            draweeHolder.a(hierarchy);

            //  ImageRequest builder
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.a(imageUri);

            imageRequestBuilder.a(requestListener);
            imageRequestBuilder.a(progressiveEnabled);
            // Every request from this loader uses high priority.
            imageRequestBuilder.a(Priority.HIGH);
            imageRequestBuilder.a(decodeOptions);
            ImageRequest request = imageRequestBuilder.a();

            b.f.e.a.a.f_2 controllerBuilder = b.f.e.a.a.c_2.d();
            controllerBuilder.a_6(draweeHolder.a());
            controllerBuilder.b(request);
            controllerBuilder.a(tapToRetryEnabled);
            controllerBuilder.b(false);
            controllerBuilder.c(ImageRequest.a(lowResUri));
            controllerBuilder.a(controllerListener);

            com.facebook.drawee.controller.c_2 controller = controllerBuilder.build();
            draweeHolder.a(controller);

            // If the view is already attached, no attach event will follow, so the holder is
            // notified now.
            if (isAttached(imageView)) {
                draweeHolder.e();
            }
            // Registered once per holder, together with storing it in the tag, so later detach and
            // reattach events reach it.
            imageView.addOnAttachStateChangeListener(this);
            imageView.setTag(draweeHolder);

        } else {
            // Existing holder: hierarchy and controller are rebuilt from the current settings, but
            // the listener and tag are already in place.
            com.facebook.drawee.generic.b_2 descriptor = new com.facebook.drawee.generic.b_2(imageView.getResources());
            descriptor.a(fadeDuration);
            //  placeholder
            descriptor.b(placeholder, placeholderScale);
            //  retry image
            descriptor.a(retryImage, retryScale);
            //  failureImage
            descriptor.c(failureImage, failureScale);
            descriptor.a(actualImageScale);
            descriptor.a(actualImageFocus);
            descriptor.a(backgroundImage);
            descriptor.a(aspectRatio);
            descriptor.a(roundingParams);
            com.facebook.drawee.generic.a_2 hierarchy = descriptor.a();
            draweeHolder.a(hierarchy);

            //  ImageRequest builder
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.a(imageUri);

            imageRequestBuilder.a(requestListener);
            imageRequestBuilder.a(progressiveEnabled);
            imageRequestBuilder.a(Priority.HIGH);
            imageRequestBuilder.a(decodeOptions);
            ImageRequest request = imageRequestBuilder.a();

            b.f.e.a.a.f_2 controllerBuilder = b.f.e.a.a.c_2.d();
            controllerBuilder.a_6(draweeHolder.a());
            controllerBuilder.b(request);
            controllerBuilder.a(tapToRetryEnabled);
            controllerBuilder.c(ImageRequest.a(lowResUri));
            controllerBuilder.b(false);
            controllerBuilder.a(controllerListener);

            com.facebook.drawee.controller.c_2 controller = controllerBuilder.build();
            draweeHolder.a(controller);
        }
        imageView.setImageDrawable(draweeHolder.c());
    }

    /**
     * isAttachedToWindow exists from API 19; earlier versions count a view with a window token as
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
