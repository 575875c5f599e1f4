/*
 * RelativeLayout that reports every dispatched touch event to DetectTouchUtils under the
 * "com.moloco" tag, then dispatches it normally.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class TouchDetectLayout extends RelativeLayout {
    public TouchDetectLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch("com.moloco", this, event);
        // The event is reported before super handles it, and super's return value is passed
        // through, so touch handling itself is unchanged.
        return super.dispatchTouchEvent(event);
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
