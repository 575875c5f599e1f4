/*
 * Bridges a filtered bucket list back to the event manager. When invoked, it dispatches the given
 * buckets for the stored event type and params, or the base list when it receives null.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventType

class BucketCallback(
    val owner: EventManager,
    val eventType: EventType,
    val baseEventTaskBucketParamsList: List<EventTaskBucketParams>,
    val params: List<Any?>?,
) : (List<EventTaskBucketParams>?) -> Unit {
    override fun invoke(filteredParams: List<EventTaskBucketParams>?) {
        val effective = filteredParams ?: baseEventTaskBucketParamsList
        owner.dispatchBuckets(eventType, effective, params)
    }
}
