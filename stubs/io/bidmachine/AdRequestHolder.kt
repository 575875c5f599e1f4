// Stand-in for BidMachine's ad request holder (SDK ad-unit framework, not part of this build): holds its callback.
package io.bidmachine

class AdRequestHolder(@JvmField val callback: Any?)
