package ui.image;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutine.EmptyContext;
import coroutine.ExceptionHandler;

/**
 * Coroutine exception handler tied to one image loader.
 */
public final class ImageLoadErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final ImageLoader imageLoader;

    public ImageLoadErrorHandler(ImageLoader imageLoader) {
        super(EmptyContext.INSTANCE);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The exception is neither rethrown nor logged. Only a null loader makes this throw.
        imageLoader.getClass();
    }
}
