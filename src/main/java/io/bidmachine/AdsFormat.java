/*
 * Pairs each ad format with its server-side name and finds the format for such a name.
 */
package io.bidmachine;

/**
 * Ad formats as the server names them.
 */
public enum AdsFormat {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    private final String remoteName;

    AdsFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    /**
     * Unknown or null names give null, since a non-null remoteName never equals null.
     */
    public static AdsFormat byRemoteName(String name) {
        for (AdsFormat format : values()) {
            if (format.remoteName.equals(name)) {
                return format;
            }
        }
        return null;
    }
}
