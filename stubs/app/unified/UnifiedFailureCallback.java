// Stand-in for a BidMachine SDK unified fullscreen callback (renamed app.unified.HeadersBuilder).
package app.unified;

public interface HeadersBuilder {
    void onSilentFailure();

    void onFailure(io.bidmachine.utils.a_2 error);
}
