/*
 * Lets a handler test a URI with canHandle, then process it through handle with a callback.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import io.bidmachine.util.DeeplinkCallback;

public interface DeepLinkHandler {

    boolean canHandle(Uri uri);

    void handle(Context context, Uri uri, DeeplinkCallback callback);

}
