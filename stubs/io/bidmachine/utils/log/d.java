// Stand-in for the BidMachine SDK's logger (not rebuilt here).
package io.bidmachine.utils.log;

public class d {
}
