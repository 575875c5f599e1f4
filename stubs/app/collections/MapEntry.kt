// Replacement for ktor-utils' internal map Entry: a plain key/value pair.
package app.collections

/**
 * Mutable key/value pair, equal to matching Map.Entry objects.
 */
class MapEntry<Key, Value>(override val key: Key, override var value: Value) : MutableMap.MutableEntry<Key, Value> {
    override fun setValue(newValue: Value): Value {
        value = newValue
        return value
    }

    override fun hashCode(): Int = 527 + key.hashCode() + value.hashCode()

    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun toString(): String = "$key=$value"
}
