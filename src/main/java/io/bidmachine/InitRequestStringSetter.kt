package io.bidmachine

import io.bidmachine.protobuf.InitRequest

/**
 * Puts a device value into the init request: kind 0 the model, any other kind the hardware
 * version.
 */
class InitRequestStringSetter(
    private val builder: InitRequest.Builder,
    private val kind: Int
) : Executable<String> {

    override fun execute(t: String) {
        // Only 0 sets the model; every other kind, negatives included, sets the hardware version.
        when (kind) {
            0 -> builder.setModel(t)
            else -> builder.setHwv(t)
        }
    }
}
