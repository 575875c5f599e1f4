// Stand-in for the BidMachine SDK's obfuscated task handler (util.taskmanager.handler): it holds nothing.
package io.bidmachine.util.taskmanager.handler

class TaskHandler {
    @JvmField
    val a: Any? = null
}
