// Stand-in for the BidMachine MRAID logger: logs nothing.
package io.bidmachine.iab.mraid

class MraidLogger(val name: String) {
    fun debug(tag: String?, messageBuilder: () -> Any?) {}

    fun info(tag: String?, messageBuilder: () -> Any?) {}

    fun error(tag: String?, messageBuilder: () -> Any?) {}

    fun log(level: Int, tag: String?, message: String? = null, throwable: Throwable? = null) {}
}
