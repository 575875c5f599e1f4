// Stand-in for BidMachine's web intent launcher (io.bidmachine.media3.exoplayer.trackselection.WebIntentLauncher, not part of this build): the web processor does not keep it.
package io.bidmachine.media3.exoplayer.trackselection;

public class WebIntentLauncher {
}
