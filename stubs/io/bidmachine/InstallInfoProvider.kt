// Stand-in for BidMachine's InstallInfoProvider (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class InstallInfoProvider
