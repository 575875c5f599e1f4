/*
 * Marks the image task finished in its listener's queue without delivering any URI.
 */
package io.bidmachine.nativead.tasks

import scheduling.TaskQueue

internal fun ImageLoadTask.releaseTask() {
    (listener as io.bidmachine.media3.exoplayer.source.chunk.c).run {
        TaskQueue.finish(d_3 as TaskQueue?, this@releaseTask)
    }
}
