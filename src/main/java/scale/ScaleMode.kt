package scale

/**
 * How content is scaled into its container: to fill it, or to fit inside it.
 */
enum class ScaleMode {
    FILL,
    FIT;

    /**
     * ordinalOf returns its input for 0 or 1. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    companion object {
        /** The mode passed by its int form, as its ordinal. */
        @JvmStatic
        fun ordinalOf(mode: Int): Int = values()[mode].ordinal
    }
}
