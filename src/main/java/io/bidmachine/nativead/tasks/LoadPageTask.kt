/*
 * Runs the image load and turns a failed result into null.
 */
package io.bidmachine.nativead.tasks

import android.net.Uri

internal suspend fun ImageLoadTask.loadPage(): Uri? =
    load().getOrNull()
