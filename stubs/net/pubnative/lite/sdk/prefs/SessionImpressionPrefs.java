// Stand-in for HyBid's session impression preferences (not rebuilt here): holds nothing.
package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {
    public void nukePrefs() { }
}
