// Stand-in for BidMachine's Publisher (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class Publisher
