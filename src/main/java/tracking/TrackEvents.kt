package tracking

import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.InitResponse
import java.util.EnumMap

/**
 * The tracking URLs the server gave, by event type.
 */
object TrackEvents {

    /** Adds each event's URL to the list of its type; events of unknown types are skipped. */
    @JvmStatic
    fun fill(map: EnumMap<TrackEventType, Any>, events: List<InitResponse.Event>?) {
        // A null list adds nothing. URLs of the same type keep their arrival order, and duplicates
        // are kept.
        events?.forEach { event ->
            val type = TrackEventType.fromNumber(event.typeValue) ?: return@forEach
            // Every value already in the map must be a MutableList<String>, or this cast throws.
            @Suppress("UNCHECKED_CAST")
            (map.getOrPut(type) { ArrayList<String>() } as MutableList<String>).add(event.url)
        }
    }
}
