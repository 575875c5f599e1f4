// Stand-in for HyBid's database reset listener (not rebuilt here).
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
