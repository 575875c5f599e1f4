/*
 * A frame layout that reports every touch it dispatches to DetectTouchUtils before normal
 * dispatch. When the layout itself leaves the window, it removes its content host view from that
 * view's parent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewHost;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class TouchTrackingFrameLayout extends android.widget.FrameLayout {
    public final WebViewHost contentHost;

    public TouchTrackingFrameLayout(
            Context context,
            WebViewHost contentHost
    ) {
        super(context);
        this.contentHost = contentHost;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reporting runs first and its result is ignored; the return value comes only from
        // FrameLayout's dispatch, so touch handling itself is unchanged.
        DetectTouchUtils.viewOnTouch("com.moloco", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The host is removed only after the layout's own detach has run. If the host has no
        // parent or its parent is not a ViewGroup, nothing happens. Otherwise the host is freed,
        // so it can be added to another parent without the error Android raises for a view that
        // already has one.
        super.onDetachedFromWindow();
        View view = this.contentHost;
        ViewParent parent = view.getParent();
        ViewGroup group = null;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        }
        if (group != null) {
            group.removeView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
