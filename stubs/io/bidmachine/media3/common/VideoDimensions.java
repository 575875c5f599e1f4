// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build).
package io.bidmachine.media3.common;

public class VideoDimensions {
}
