// Stand-in for the repackaged media3 DrmSession (obfuscated drm.e).
package io.bidmachine.media3.exoplayer.drm;

public class e {
}
