// Stand-in for BidMachine's ad object parameters (SDK ad-unit framework, not part of this build): holds the mediation parameters.
package io.bidmachine

import io.bidmachine.unified.UnifiedMediationParams

class AdObjectParams(@JvmField val unifiedMediationParams: UnifiedMediationParams?)
