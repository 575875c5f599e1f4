package io.bidmachine.util

/**
 * The kind of device the SDK runs on.
 */
enum class DeviceType {
    CTV,
    TABLET,
    PHONE_DEVICE,
}
