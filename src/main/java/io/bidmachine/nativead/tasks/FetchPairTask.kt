/*
 * Runs the video load and turns a failed result into null.
 */
package io.bidmachine.nativead.tasks

import android.net.Uri

internal suspend fun VideoLoadTask.fetchPair(): Pair<Uri, io.bidmachine.iab.vast.i_2>? =
    load().getOrNull()
