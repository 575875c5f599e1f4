/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that drops each
 * exception. handleException only calls getClass on the stored loader, which throws
 * NullPointerException if the loader is null.
 */
package ui.image;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoader imageLoader;

    public ImageLoadErrorHandler(ImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        imageLoader.getClass();
    }
}
