/*
 * Wraps several one-argument callbacks in one function object, where caseIndex picks the branch
 * and up to three stored values join the call's argument as operands. Branches 0 to 2 forward to
 * static helpers, and branch 3 adds request headers to a header builder. Any other index turns a
 * finished HttpURLConnection into a response data object. The two secondary constructors fix the
 * index at 3 and 4 and put their arguments into the slots those branches read. The response branch
 * reads the connection in order: status first, then body stream, then headers.
 */
package app.dispatch

import android.content.Context
import android.os.Build
import channels.SourceChannel
import client.AttributeKeys
import io.ktor.client.request.HttpRequestData as RequestData
import io.ktor.client.request.HttpResponseData as ResponseData
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.cf
import com.inmobi.media.xb
import com.ironsource.Ge
import com.ironsource.se
import com.moloco.sdk.publisher.MediationInfo
import engine.CallInfo
import http.bodilessStatus
import http.byCode
import http.code
import http.otherBodilessStatus
import io.ktor.http.HeadersBuilder as HeaderListBuilder
import http.HeaderMap
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode as ResponseStatus
import mediation.MediationHeaders
import streams.InputSource
import io.ktor.util.date.GMTDate as Timestamp
import work.TaskHandle
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class CallbackFunction1(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "RedundantCast", "LocalVariableName")
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> Hd.a(first as Hd, second as cf, (third as AdMetaInfo), (argument as InMobiNative))
            1 -> xb.a(first as xb, second as String, (third as TaskHandle), (argument as Throwable))
            2 -> Ge.o(first as Ge, second as kotlin.jvm.internal.Ref.ObjectRef<*>, third as Context, argument as se)
            3 -> {
                val request = argument as HeaderListBuilder
                val os = Build.VERSION.RELEASE
                // Mediation headers are appended first, then the bundle header. The bundle value
                // from third is sent unchanged, except that com.example.demo2 is replaced by
                // com.example.publisherapp.
                MediationHeaders.append(request, second as MediationInfo)
                val bundle = (third as com.moloco.sdk.internal.services.v_2).a
                val bundleId =
                    if (bundle == "com.example.demo2") "com.example.publisherapp" else bundle
                request.append("X-Moloco-App-Bundle", bundleId)
                Unit
            }

            else -> {
                // Reading responseCode connects and sends the request if that has not happened
                // yet. It can throw IOException, which propagates out of invoke.
                val connection = argument as HttpURLConnection
                val statusCode =
                    connection.responseCode
                val statusMessage = connection.responseMessage
                // A status message from the connection is used when present. Without one, the code
                // is looked up in the known table, and an unknown code such as 299 becomes status
                // 299 with the text Unknown Status Code.
                val status = if (statusMessage != null) {
                    ResponseStatus(statusCode, statusMessage)
                } else {
                    ResponseStatus.byCode.get(statusCode) ?: ResponseStatus(
                        statusCode, "Unknown Status Code"
                    )
                }

                val _cxt = first as CoroutineContext

                val callContext: CoroutineContext = _cxt
                // Responses with these status codes carry no body
                val _cand = listOf(ResponseStatus.bodilessStatus.code, ResponseStatus.otherBodilessStatus.code)
                    .contains(statusCode)
                val body: io.ktor.utils.io.ByteReadChannel
                // For those codes neither stream is opened, and the body is an empty channel.
                if (_cand) {
                    body =
                        io.ktor.utils.io.ByteReadChannel.Empty
                } else {
                    // getInputStream throws IOException for error responses such as 404, so the
                    // error stream is read instead. Either stream is wrapped in an 8192-byte
                    // BufferedInputStream unless it already is one, and either may be null.
                    val responseStream: BufferedInputStream? =
                        try {
                            val source = connection.inputStream
                            if (source != null && source !is BufferedInputStream) {
                                BufferedInputStream(source, 8192)
                            } else {
                                source as BufferedInputStream?
                            }
                        } catch (e: IOException) {
                            val source = connection.errorStream
                            if (source != null && source !is BufferedInputStream) {
                                BufferedInputStream(source, 8192)
                            } else {
                                source as BufferedInputStream?
                            }
                        }

                    // A null stream, for example an error response with no error body, gives an
                    // empty channel. Otherwise the stream is read as a channel within the call's
                    // context.
                    body = responseStream?.let {
                        SourceChannel(InputSource(it), callContext)
                    } ?: io.ktor.utils.io.ByteReadChannel.Empty
                }

                val rawHeaders = connection.headerFields

                // HttpURLConnection reports the status line under a null key. That key maps to "",
                // which the blank filter then drops. Names are lowercased in the root locale.
                val headers =
                    rawHeaders
                        .mapKeys { (it.key?.lowercase(Locale.ROOT) ?: "") }
                        .filterKeys { !it.isBlank() }

                // The protocol version is always reported as HTTP/1.1, whatever the connection
                // used.
                val protocolVersion = HttpProtocolVersion.HTTP_1_1
                val response = HeaderMap(headers, 0)

                val callExtras = (second as RequestData).attributes
                val key = AttributeKeys.responseAdapterKey
                // If the request attributes hold a value under this key, the branch throws
                // ClassCastException instead of building a response.
                if (callExtras.getOrNull(key) != null) throw ClassCastException()

                val requestTime = third as Timestamp

                // The request time from third becomes the response's request timestamp, and the
                // same call context serves both the body channel and the response.
                ResponseData(status, requestTime, response, protocolVersion, body, callContext)
            }
        }
    }

    /**
     * Builds branch 3 with services, mediationInfo and appInfo in first, second and third;
     * initializer is not stored.
     */
    constructor(
        initializer: com.moloco.sdk.internal.services.init.f,
        services: com.moloco.sdk.internal.services.F,
        mediationInfo: MediationInfo,
        appInfo: com.moloco.sdk.internal.services.v_2
    ) : this(
        services, mediationInfo, appInfo, 3
    )

    /**
     * Builds the response branch with callContext, requestData and requestTime in first, second
     * and third; callInfo is not stored.
     */
    constructor(
        callContext: CoroutineContext,
        requestData: RequestData,
        callInfo: CallInfo,
        requestTime: Timestamp
    ) : this(
        callContext, requestData, requestTime, 4
    )
}
