/*
 * Converts values to one type chosen by target: 0 Boolean, 1 Double, 2 Float, 3 Int, and any other
 * number Long. convert accepts any object, turning numbers directly and handing strings to
 * parseString, while parse reads a string itself and gives null when it cannot be read.
 */
package io.bidmachine.util.conversion

import converter.Converter

class ValueConverter(val target: Int) : Converter() {

    override fun convert(value: Any): Any? {
        return when (target) {
            0 -> {
                // String.toBoolean gives true only for "true" in any letter case, so "yes" becomes
                // false; other types give null.
                when (value) {
                    is Boolean -> value
                    is String -> value.toBoolean()
                    else -> null
                }
            }
            1 -> {
                when (value) {
                    is Int -> value.toDouble()
                    is Long -> value.toDouble()
                    is String -> parseString(value) as Double?
                    else -> try {
                        // Other types go through their text form, so an unreadable form gives null
                        // instead of throwing.
                        value.toString().toDouble()
                    } catch (t: Throwable) {
                        null
                    }
                }
            }
            2 -> {
                when (value) {
                    is Int -> value.toFloat()
                    is Long -> value.toFloat()
                    is String -> parseString(value) as Float?
                    else -> try {
                        value.toString().toFloat()
                    } catch (t: Throwable) {
                        null
                    }
                }
            }
            3 -> {
                // Number.toInt truncates toward zero, so 1.9 gives 1 and -1.9 gives -1.
                when (value) {
                    is Number -> value.toInt()
                    is String -> parseString(value) as Int?
                    else -> null
                }
            }
            else -> {
                when (value) {
                    is Number -> value.toLong()
                    is String -> parseString(value) as Long?
                    else -> null
                }
            }
        }
    }

    override fun parse(value: String): Any? {
        return when (target) {
            0 -> value.toBoolean()
            1 -> try {
                value.toDouble()
            } catch (t: Throwable) {
                null
            }
            2 -> try {
                value.toFloat()
            } catch (t: Throwable) {
                null
            }
            // toInt rejects decimals, so "12" gives 12 but "1.5" gives null.
            3 -> try {
                value.toInt()
            } catch (t: Throwable) {
                null
            }
            else -> try {
                value.toLong()
            } catch (t: Throwable) {
                null
            }
        }
    }
}
