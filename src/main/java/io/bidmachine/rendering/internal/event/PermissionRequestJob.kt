/*
 * Runs the permission step configured for an event type before that type's buckets are dispatched.
 * With no configuration for the type, it returns without dispatching. With a missing or blank URL,
 * it dispatches the configured buckets at once. Otherwise it gives the URL, the value as a string
 * and a BucketCallback to the executor's delegate, and dispatch then happens only through that
 * callback.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.iab.mraid.MraidLogMessageBuilder
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.EventType
import kotlinx.coroutines.CoroutineScope

class PermissionRequestJob(
    val owner: EventManager,
    val eventType: EventType,
    val value: Any?,
    val params: List<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Missing configs, or none for this event type, end the job without dispatching anything.
        val permissionConfigs = owner.permissionConfigs ?: return
        val config = permissionConfigs[eventType] ?: return
        val permissionQueue = config.eventTaskBucketParamsList
        val permissionUrl = config.requestPermissionUrl
        if (permissionUrl == null || permissionUrl.isBlank()) {
            owner.dispatchBuckets(eventType, permissionQueue, params)
            return
        }
        val actionExecutor = owner.actionExecutor
        val permissionResultStr = value?.toString()
        // The callback holds the full configured list as its fallback, used whenever it is invoked
        // with null.
        val bucketCallback = BucketCallback(owner, eventType, permissionQueue, params)
        runCatching {
            val action = EventAction.RequestPermission
            if (permissionUrl.isBlank()) {
                c.v(action, eventType, "request permission url")
                bucketCallback.invoke(null)
            } else {
                actionExecutor.D(action, eventType, MraidLogMessageBuilder(permissionUrl, 27))
                val executorDelegate = actionExecutor.c_3 as c
                executorDelegate.E(
                    actionExecutor.d_3 as String,
                    eventType,
                    permissionResultStr,
                    permissionQueue,
                    permissionUrl,
                    bucketCallback,
                )
            }
        }.onFailure {
            // On any failure the callback gets null, which makes it dispatch the full configured
            // list.
            runCatching { bucketCallback.invoke(null) }
        }
    }
}
