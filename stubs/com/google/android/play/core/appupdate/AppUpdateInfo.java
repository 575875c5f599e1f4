// Stand-in for Play Core's AppUpdateInfo (not rebuilt here): no update available.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /**
     * Fixed here, so no update is ever reported; Play Core reflects the store's state.
     */
    public int updateAvailability() {
        return 1;
    }

    public int availableVersionCode() {
        return 0;
    }
}
