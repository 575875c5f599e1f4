package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.rendering.utils.RenderingLogger

/**
 * Runs a suspending step and logs, under [tag], how long it took.
 */
internal class AnalysisTimer {

  suspend fun <T> analyze(tag: String, block: suspend () -> T): T {
    val startMillis = System.currentTimeMillis()
    val result = block()
    // This is wall-clock time and includes any time block spent suspended; if block throws,
    // nothing is logged.
    RenderingLogger.debug(this) { "$tag took ${System.currentTimeMillis() - startMillis} ms" }
    return result
  }
}
