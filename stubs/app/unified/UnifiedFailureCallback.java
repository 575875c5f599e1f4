// Stand-in for a BidMachine SDK unified fullscreen callback (renamed app.unified.UnifiedFailureCallback).
package app.unified;

public interface UnifiedFailureCallback {
    void onSilentFailure();

    void onFailure(io.bidmachine.utils.a_2 error);
}
