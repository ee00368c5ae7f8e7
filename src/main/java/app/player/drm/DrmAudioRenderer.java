package app.player.drm;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;

/**
 * Renderer factory that passes the given DRM session manager and extension renderer mode straight
 * to the default factory.
 */
public class DrmAudioRenderer extends DefaultRenderersFactory {

    public DrmAudioRenderer(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, int extensionRendererMode) {
        super(context, drmSessionManager, extensionRendererMode);
    }

    private boolean enabled = true;

}
