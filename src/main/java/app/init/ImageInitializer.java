package app.init;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.norvidor.image.bigimage.view.BigImageViewer;

import app.memory.MemoryTrimRegistry;
import lib.image.viewer.loader.fresco.FrescoBigImageLoader;

/**
 * Starts image loading: Fresco with its caches registered for trimming, and the big-image
 * viewer's loader on top of Fresco.
 */
public class ImageInitializer {

    public static void init(Application application, boolean login) {
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(application)
                .setMemoryTrimmableRegistry(MemoryTrimRegistry.getInstance())
                // encoded bytes in Java buffers: the build ships no native libraries for native chunks
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
        Fresco.initialize(application, config);
        BigImageViewer.init(new FrescoBigImageLoader(application));
    }
}
