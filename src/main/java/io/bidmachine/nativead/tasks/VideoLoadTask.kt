package io.bidmachine.nativead.tasks

import android.net.Uri
import io.bidmachine.iab.vast.i_2
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.copyStreamToFile
import java.io.File
import java.net.URL

/**
 * Downloads the video of a native ad's VAST creative into [file]; the outcome goes to onLoaded or
 * onFailed (see resolvePair).
 */
internal class VideoLoadTask(
    private val videoUrl: String,
    private val creative: i_2,
    private val file: File,
    val dispatchers: DispatcherProvider,
    private val onLoaded: (Uri, i_2) -> Unit,
    private val onFailed: () -> Unit
) {

    /**
     * Any failure in opening or copying gives a failed Result; the creative is paired only on
     * success.
     */
    suspend fun load(): Result<Pair<Uri, i_2>> = runCatching {
        URL(videoUrl).openStream().copyStreamToFile(file)
        Uri.fromFile(file) to creative
    }

    /**
     * load calls neither callback; the caller decides whether to deliver or report failure.
     */
    fun deliverVideo(uri: Uri, creative: i_2) = onLoaded(uri, creative)

    fun reportVideoFailure() = onFailed()
}
