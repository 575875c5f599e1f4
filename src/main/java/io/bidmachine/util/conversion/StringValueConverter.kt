/*
 * Passes values through as text: convert uses toString, and parse returns its input unchanged.
 */
package io.bidmachine.util.conversion

import converter.Converter

class StringValueConverter : Converter() {
    override fun convert(value: Any): String {
        return value.toString()
    }

    override fun parse(value: String): String? {
        return value
    }
}
