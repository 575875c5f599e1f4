/*
 * Wraps a View as a one-argument function. Kinds 0 and 1 cast the argument to Mj and call Up.a or
 * Up.b. Any other kind casts it to Context and calls B.a. Each call also receives the stored view,
 * and its result is returned.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.inmobi.media.Mj;
import com.inmobi.media.Up;

import kotlin.jvm.functions.Function1;

public final class ViewContextFunction implements Function1<Object, Object> {
    public final View view;
    public final int kind;

    public ViewContextFunction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object subject) {
        switch (kind) {
            case 0:
                return Up.a(view, (Mj) subject);
            case 1:
                return Up.b(view, (Mj) subject);
            default:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.B.a(view,
                        (Context) subject);
        }
    }
}
