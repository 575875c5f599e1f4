// Stand-in for BidMachine's DataHelper (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class DataHelper
