/*
 * Each call of instance builds a new TaskHandler.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import io.bidmachine.util.taskmanager.handler.TaskHandler

internal object HandlerFactory {
    val instance: () -> TaskHandler = { TaskHandler() }
}
