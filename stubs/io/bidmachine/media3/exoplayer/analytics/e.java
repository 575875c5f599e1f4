// Stand-in for media3's analytics listener (not rebuilt here).
package io.bidmachine.media3.exoplayer.analytics;

public class e {
}
