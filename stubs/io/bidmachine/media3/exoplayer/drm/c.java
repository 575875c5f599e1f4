// Stand-in for the repackaged media3 DrmSessionManager (obfuscated drm.c).
package io.bidmachine.media3.exoplayer.drm;

public class c {
}
