/*
 * Defers String.format of a log template and its arguments until invoked. A null format is
 * replaced before formatting, and the args are copied before being spread into format.
 */
package io.bidmachine.iab.mraid

class MraidFormattedMessage(
    private val format: String?,
    private val kind: Int,
    private val args: Array<out Any?>
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> {
            val fmt = format ?: ""
            val copy: Array<out Any?> = args.copyOf()
            // Mismatched specifiers and args throw IllegalFormatException here at invoke time, not
            // when the message object is constructed.
            String.format(fmt, *copy)
        }
        else -> {
            val fmt = format ?: ""
            val copy: Array<out Any?> = args.copyOf()
            String.format(fmt, *copy)
        }
    }
}
