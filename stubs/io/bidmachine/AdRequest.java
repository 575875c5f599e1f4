// Stand-in for a BidMachine SDK ad request: the auction outcome it is told.
package io.bidmachine;

import io.bidmachine.protobuf.RequestExtension;

public class AdRequest {
    public void processApiRequestFail(io.bidmachine.utils.a_2 error) {
    }

    public void processApiRequestSuccess(AdResponse response) {
    }

    public void setAuctionUrl(String url) {
    }

    public void processApiRequestLoadedFail(Object requestData, io.bidmachine.utils.a_2 error) {
    }

    public static void b(M0_2 request, RequestExtension.Builder builder) {
    }
}
