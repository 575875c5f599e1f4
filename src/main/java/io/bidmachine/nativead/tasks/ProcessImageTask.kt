/*
 * Hands the loaded image URI to the listener's callback first, then marks the task finished in its
 * queue.
 */
package io.bidmachine.nativead.tasks

import android.net.Uri
import scheduling.TaskQueue

internal fun ImageLoadTask.processImage(imageUrl: Uri) {
    (listener as io.bidmachine.media3.exoplayer.source.chunk.c).run {
        (c_3 as (Uri) -> Any?).invoke(imageUrl)
        TaskQueue.finish(d_3 as TaskQueue?, this@processImage)
    }
}
