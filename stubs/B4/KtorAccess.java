// Bridge to ktor-client members that are internal to Kotlin callers (public on the JVM): the replacements in B4 hand their work on through it.
package B4;

import io.ktor.client.content.ObservableContent;
import io.ktor.client.content.ProgressListener;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.HttpRetryDelayContext;
import io.ktor.client.plugins.HttpRetryEventData;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.content.OutgoingContent;
import kotlin.coroutines.CoroutineContext;

public final class KtorAccess {
    public static OutgoingContent observable(OutgoingContent content, CoroutineContext context, ProgressListener listener) {
        return new ObservableContent(content, context, listener);
    }

    public static HttpResponse observableDownload(HttpResponse response, ProgressListener listener) {
        return BodyProgressKt.withObservableDownload(response, listener);
    }

    public static HttpRetryModifyRequestContext modifyContext(HttpRequestBuilder request, HttpResponse response, Throwable cause, int retryCount) {
        return new HttpRetryModifyRequestContext(request, response, cause, retryCount);
    }

    public static HttpRetryDelayContext delayContext(HttpRequestBuilder request, HttpResponse response, Throwable cause) {
        return new HttpRetryDelayContext(request, response, cause);
    }

    public static HttpRetryEventData event(HttpRequestBuilder request, int retryCount, HttpResponse response, Throwable cause) {
        return new HttpRetryEventData(request, retryCount, response, cause);
    }
}
