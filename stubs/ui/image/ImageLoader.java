// Stand-in for Coil's RealImageLoader (not rebuilt here): loads nothing.
package ui.image;

import imaging.LoadRequest;

import kotlin.coroutines.Continuation;

public class ImageLoader {
    public static Object execute(ImageLoader loader, LoadRequest request, int flags, Continuation continuation) {
        // Gives null in this stub; Coil's execute completes with an ImageResult.
        return null;
    }
}
