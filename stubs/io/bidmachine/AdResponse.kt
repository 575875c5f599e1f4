// Stand-in for BidMachine's ad response (SDK ad-unit framework, not part of this build): holds its ad object.
package io.bidmachine

class AdResponse(@JvmField val adObject: AdObject?)
