/*
 * Thin static wrappers over Android inset-animation, window-layout and process exit-reason calls.
 * Each one forwards to the framework with fixed extra arguments and keeps no state.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimationControlListener asAnimationListener(Object restorer) {
        // Only a cast, so anything that does not implement the listener throws ClassCastException.
        return (WindowInsetsAnimationControlListener) restorer;
    }

    public static List getProcessExitReasons(ActivityManager manager, String processName) {
        // Pid 0 matches any process with the given name, and at most 10 of the most recent exit
        // records are returned.
        return manager.getHistoricalProcessExitReasons(processName, 0, 10);
    }

    public static void doNothing() {}

    public static void setDecorFitsWindow(Window window) {
        // Passing true lets the decor view apply system-window insets to the content itself.
        window.setDecorFitsSystemWindows(true);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController animator, Insets start) {
        // Alpha 1.0 keeps the insets fully opaque, and fraction 0.0 marks the animation as at its
        // start.
        animator.setInsetsAndAlpha(start,1.0f,0.0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int mask,
                                              CancellationSignal cancellationSignal,
                                              WindowInsetsAnimationControlListener restorer) {
        // A duration of -1 means no predetermined length, so progress is driven through the
        // controller handed to the listener.
        controller.controlWindowInsetsAnimation(mask, -1L, null, cancellationSignal, restorer);
    }
}
