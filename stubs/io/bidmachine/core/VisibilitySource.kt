// Stand-in for BidMachine's visibility source enum (SDK internal, not part of this build).
package io.bidmachine.core

enum class VisibilitySource {
    BidMachine,
}
