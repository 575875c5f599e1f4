/*
 * Static one-line wrappers over Android graphics, window and media-session calls. The render
 * helpers cover these steps: build a HardwareRenderer and a RenderNode, size the node from the
 * origin, record a bitmap into it, create a GPU-usable ImageReader, submit a frame request, and
 * wrap a HardwareBuffer as a Bitmap. The window helpers toggle system-bar contrast enforcement.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;

public abstract class RenderCompatHelper {

    public static void noOpHook() {}
    /**
     * With true, syncAndDraw on this request blocks until the frame has been presented; the same
     * request is returned for chaining.
     */
    public static HardwareRenderer.FrameRenderRequest requestWaitForPresent(HardwareRenderer.FrameRenderRequest request) {
        return request.setWaitForPresent(true);
    }

    public static MediaSession createMediaSession(
            Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static void noOpStatus() {}

    public static void drawBitmapAt(
            RecordingCanvas canvas, Bitmap bitmap) {
        // Draws at the origin with a null Paint, so default paint settings apply.
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    public static void setStatusBarContrast(Window window) {
        // Turns contrast enforcement off for the status bar, whereas setNavigationBarContrast
        // turns it on for the navigation bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest request) {
        request.syncAndDraw();
    }

    public static void setNodeSize(RenderNode node, int width, int height) {
        // Anchors the node at (0, 0), so its bounds span 0..width by 0..height.
        node.setPosition(0, 0, width, height);
    }

    public static void setNavigationBarContrast(Window w) {
        w.setNavigationBarContrastEnforced(true);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurNode() {
        return new RenderNode("BlurEffect");
    }

    public static ImageReader createImageReader(int width, int height) {
        // One max image means only a single image can be acquired at a time. The usage flags allow
        // the GPU both to render into the buffer and to sample from it.
        return ImageReader.newInstance(width,
                height,
                PixelFormat.RGBA_8888,
                1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static Bitmap wrapHardwareBuffer(HardwareBuffer buffer) {
        // A null colour space makes the wrapped bitmap use sRGB.
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

}
