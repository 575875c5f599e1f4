// Stand-in for the IAB Open Measurement SDK partner (Appodeal build).
package com.iab.omid.library.appodeal.adsession;

public final class Partner {
    /**
     * Accepts any name and version here; OMID throws on a null or empty one.
     */
    public static Partner createPartner(String name, String version) {
        return new Partner();
    }
}
