// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its surface and listeners.
package io.bidmachine.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SphericalSurfaceHost {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Object listeners;
}
