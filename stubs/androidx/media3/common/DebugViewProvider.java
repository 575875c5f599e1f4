// Stand-in for media3's DebugViewProvider (not served here): gives no debug surface.
package androidx.media3.common;

import android.view.SurfaceView;

public interface DebugViewProvider {
    SurfaceView getDebugPreviewSurfaceView(int width, int height);

    static SurfaceView c(int width, int height) {
        return null;
    }
}
