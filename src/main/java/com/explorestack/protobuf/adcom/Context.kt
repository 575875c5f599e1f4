package com.explorestack.protobuf.adcom

/**
 * AdCOM context; only the device's advertising id is set here.
 */
class Context {
    class Device {
        class Builder {
            var ifa: String? = null
                /**
                 * Private setter: only setIfa changes ifa.
                 */
                private set

            fun setIfa(value: String) = apply { ifa = value }
        }
    }
}
