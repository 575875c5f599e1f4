// Stand-in for Play Core's AppUpdateInfo (not rebuilt here): no update available.
package ad.markup.codec;

public class AppUpdateResult {
    public int updateAvailability() {
        return 1;
    }

    public int availableVersionCode() {
        return 0;
    }
}
