// Stand-in for BidMachine's rendering state model (rendering module, not part of this build).
package io.bidmachine.rendering.model

enum class RenderState {
    Default,
}
