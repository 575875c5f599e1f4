package io.bidmachine.utils.data

/**
 * Reads a value as an Int, or null when it is none.
 */
interface IntegerParser {
    fun parseInteger(value: Any?): Int?
}
