// Stand-in for the Moloco SDK's device info source.
package com.moloco.sdk.internal.services;

public interface DeviceInfoSource {
}
