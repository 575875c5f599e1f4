/*
 * Continuation object for ImageLoader.execute. invokeSuspend stores the resumed result, marks the
 * call as resumed in suspendFlags, and calls execute again with this same continuation, so its
 * fields carry the call's state between runs.
 */
package ui.image;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

import imaging.LoadRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public ImageLoader loader;
    public RequestDelegate requestDelegate;
    public LoadRequest request;
    public ImageEventListener eventListener;
    public Bitmap bitmap;
    public Object resultValue;
    public int suspendFlags;
    public final ImageLoader imageLoader;

    public ImageLoadContinuation(ImageLoader owner, ContinuationImpl completion) {
        super(completion);
        imageLoader = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        // Flags a resumed call before re-entering the suspending loader.
        suspendFlags |= Integer.MIN_VALUE;
        return ImageLoader.execute(imageLoader, null, 0, this);
    }
}
