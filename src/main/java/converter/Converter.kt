package converter

/**
 * Turns a value into the target type; strings go through parse.
 */
abstract class Converter {

    /**
     * A null result also falls back to defaultValue in the two-argument overload.
     */
    abstract fun convert(value: Any): Any?

    abstract fun parse(value: String): Any?

    fun parseString(value: String): Any? = parse(value)

    /**
     * A null value, or one that cannot be converted, gives defaultValue.
     */
    fun convert(value: Any?, defaultValue: Any?): Any? = value?.let { convert(it) } ?: defaultValue
}
