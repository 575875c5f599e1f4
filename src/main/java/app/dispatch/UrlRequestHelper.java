/*
 * Static one-call wrappers around the platform android.net.http request builder, the upload data
 * sink, and MediaPlayer construction. setRangeHeader and setUserAgent are addHeader with a fixed
 * name; for example, setRangeHeader(b, "bytes=0-99") adds Range: bytes=0-99. Each builder helper
 * changes the builder it is given.
 */
package app.dispatch;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class UrlRequestHelper {

    public static void setMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void setRangeHeader(UrlRequest.Builder builder, String range) {
        builder.addHeader("Range", range);
    }

    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer(context);
    }

    public static UrlRequest.Builder allowDirectExecutor(
            UrlRequest.Builder builder) {
        // Declares that the executors used for callbacks may run them inline on the calling
        // thread; returns the same builder.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void completeRead(UploadDataSink sink) {
        // false marks this read as not the final chunk of a chunked upload.
        sink.onReadSucceeded(false);
    }

    public static void setUploadProvider(
            UrlRequest.Builder builder,
            UploadDataProvider provider, Executor executor) {
        // The provider's callbacks are run on the given executor.
        builder.setUploadDataProvider(provider, executor);
    }

    public static void setUserAgent(
            UrlRequest.Builder builder,
            String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }

    public static void addHeader(
            UrlRequest.Builder builder,
            String headerName,
            String headerValue) {
        builder.addHeader(headerName, headerValue);
    }
}
