// Stand-in for the BidMachine ad-load callback: where a failed load is reported.
package callback;

public interface AdLoadCallback {
    void onLoadFailed(io.bidmachine.utils.a_2 error);
}
