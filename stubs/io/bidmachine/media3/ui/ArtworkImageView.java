// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): shows nothing.
package io.bidmachine.media3.ui;

import android.graphics.Bitmap;

public class ArtworkImageView {
    public static void applyArtwork(ArtworkImageView view, Bitmap artwork) {
    }
}
