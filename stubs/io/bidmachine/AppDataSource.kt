// Stand-in for BidMachine's AppDataSource (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class AppDataSource
