// Stand-in for BidMachine's merged log message builder (SDK internal, not part of this build): gives an empty text.
package io.bidmachine

class MessageProvider(private val kind: Int) : () -> String {
    override fun invoke(): String = ""
}
