// Stand-in for the BidMachine MRAID interstitial listener (renamed bidtoken.ServerBidTokenCache).
package bidtoken;

import android.content.Context;

import io.bidmachine.internal.S;
import io.bidmachine.unified.h;

public class ServerBidTokenCache {
    public ServerBidTokenCache(Context context, h listener, S helper) {
    }
}
