// Replacement for kotlinx-serialization-json's internal JsonPath tombstone: marks a level with no name.
package app.serialization

object PathMarker {
    @JvmField
    val SKIP = Any()
}
