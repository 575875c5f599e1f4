package scale

/**
 * The branch each scale mode takes: 1 takes the larger factor (fill), 2 the smaller (fit).
 */
object ScaleModeMappings {
    /**
     * An unmapped mode reads 0. Any mode added to ScaleMode needs an entry here.
     */
    @JvmField
    val MAPPING = IntArray(ScaleMode.values().size).also {
        it[ScaleMode.FILL.ordinal] = 1
        it[ScaleMode.FIT.ordinal] = 2
    }
}
