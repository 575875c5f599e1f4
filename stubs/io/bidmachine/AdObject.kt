// Stand-in for BidMachine's ad object (SDK ad-unit framework, not part of this build): holds its parameters.
package io.bidmachine

class AdObject(@JvmField val params: AdObjectParams?)
