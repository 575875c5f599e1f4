/*
 * Splits a line into a key and value pair, or returns null when it has no '='.
 */
package io.bidmachine

private object KeyValueParser : (String) -> Pair<String, String>? {

    override fun invoke(line: String): Pair<String, String>? {
        // Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c".
        val index = line.indexOf('=')
        if (index < 0) return null
        val key = line.substring(0, index)
        val value = line.substring(index + 1)
        return key to value
    }
}
