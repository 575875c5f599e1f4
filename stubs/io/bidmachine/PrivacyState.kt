// Stand-in for BidMachine's PrivacyState (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class PrivacyState
