// Stand-in for BidMachine's native ad request (SDK public API, not part of this build): holds its parameters.
package io.bidmachine.nativead

class NativeAdRequest(@JvmField val adRequestParameters: NativeRequestParameters?)
