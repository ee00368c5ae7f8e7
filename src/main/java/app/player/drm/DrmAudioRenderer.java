/*
 * A DefaultRenderersFactory that hands its context and extension renderer mode to the superclass
 * unchanged and overrides nothing.
 */
package app.player.drm;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

public class DrmAudioRenderer extends DefaultRenderersFactory {

    public DrmAudioRenderer(Context context, int extensionRendererMode) {
        super(context, extensionRendererMode);
    }

    private boolean enabled = true;

}
