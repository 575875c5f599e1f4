package timing

import kotlin.random.Random

/** Random extra delay added to a retry back-off, so that clients do not all retry at the same moment. */
class DelayJitter private constructor(private val boundMillis: Long) {

    /** A delay from 0 until the bound, in milliseconds. */
    fun nextMillis(): Long = Random.nextLong(boundMillis)

    /**
     * nextLong(bound) needs a bound above zero and returns values from 0 up to bound - 1.
     */
    companion object {
        /** Up to one second of jitter. */
        val instance = DelayJitter(1000L)
    }
}
