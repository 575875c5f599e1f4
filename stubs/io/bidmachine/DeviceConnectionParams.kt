// Stand-in for BidMachine's DeviceConnectionParams (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class DeviceConnectionParams
