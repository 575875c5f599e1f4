// Stand-in for a BidMachine SDK pending auction callback (obfuscated h): its URL, request data and request.
package io.bidmachine;

public class h {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public h(String auctionUrl, Object requestData, AdRequest request) {
        this.a = auctionUrl;
        this.b = requestData;
        this.c = request;
    }
}
