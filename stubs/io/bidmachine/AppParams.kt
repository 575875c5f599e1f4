// Stand-in for BidMachine's AppParams (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class AppParams(source: AppDataSource)
