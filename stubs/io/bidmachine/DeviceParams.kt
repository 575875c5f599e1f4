// Stand-in for BidMachine's DeviceParams (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class DeviceParams(connectionParams: DeviceConnectionParams)
