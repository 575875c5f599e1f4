package io.bidmachine.nativead.tasks

import android.net.Uri
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.copyStreamToFile
import java.io.File
import java.net.URL

/**
 * Downloads a native ad image into [file]; listener receives the result (see resolveAndDispatch).
 */
internal class ImageLoadTask(
    private val imageUrl: String,
    private val file: File,
    val listener: Any?,
    val dispatchers: DispatcherProvider
) {

    /**
     * runCatching turns a bad URL, a stream error or a failed copy into a failed Result instead of
     * a throw.
     */
    suspend fun load(): Result<Uri> = runCatching {
        URL(imageUrl).openStream().copyStreamToFile(file)
        Uri.fromFile(file)
    }
}
