package io.bidmachine.util

/**
 * A value looked up by its string key (see findByKey).
 */
interface KeyedValue {
    val key: String
}
