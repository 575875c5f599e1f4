// Stand-in for BidMachine's VAST network unit (SDK ad-unit framework, not part of this build): holds its listener and request holder.
package io.bidmachine.iab.vast.activity

class VastNetwork(@JvmField val listener: Any?, @JvmField val holder: Any?)
