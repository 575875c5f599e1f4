// Stand-in for the BidMachine SDK's obfuscated media3 grab-bag class chunk.c: holds two values; the permission request answers as unreachable; as a deep-link callback it passes the result on to the callback it holds.
package io.bidmachine.media3.exoplayer.source.chunk

import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.DeeplinkResult

class c(@JvmField var c_3: Any?, @JvmField var d_3: Any?) : DeeplinkCallback {

    override fun execute(input: DeeplinkResult) {
        (d_3 as DeeplinkCallback).execute(input)
    }

    fun E(
        tag: String,
        type: EventType,
        value: String?,
        buckets: List<EventTaskBucketParams>,
        url: String,
        callback: (List<EventTaskBucketParams>?) -> Unit,
    ) {
        callback(null)
    }

    companion object {
        @JvmStatic
        fun F(value: Any?) {
        }

        @JvmStatic
        fun v(action: EventAction, type: EventType, message: String) {
        }
    }
}
