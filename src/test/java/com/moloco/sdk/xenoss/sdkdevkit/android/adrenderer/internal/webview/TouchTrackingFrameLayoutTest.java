package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.moloco.sdk.internal.publisher.nativead.ui.TouchDetectLayout;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewHost;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackingFrameLayoutTest {

    @Test
    public void touchesAreReportedAndTheHostLeavesOnDetach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewHost host = new WebViewHost(activity);
        FrameLayout hostParent = new FrameLayout(activity);
        // The host starts under another parent. The final check requires that it ends with no
        // parent at all.
        hostParent.addView(host);
        TouchTrackingFrameLayout layout = new TouchTrackingFrameLayout(activity, host);
        TouchDetectLayout nativeLayout = new TouchDetectLayout(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(layout);
        root.addView(nativeLayout);
        activity.setContentView(root);

        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        layout.dispatchTouchEvent(down);
        assertEquals("com.moloco", DetectTouchUtils.lastSdkPackage);
        assertSame(layout, DetectTouchUtils.lastView);
        nativeLayout.dispatchTouchEvent(down);
        assertSame(nativeLayout, DetectTouchUtils.lastView);

        // Root is attached to the activity window, so removing the layout detaches it.
        root.removeView(layout);
        assertNull(host.getParent());
    }
}
