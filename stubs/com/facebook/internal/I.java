// Stand-in for a Facebook SDK class (FetchedAppSettingsManager, not part of this build): no settings fetched.
package com.facebook.internal;

public class I {
    public static Settings f(String p0, boolean p1) {
        return null;
    }

    public static class Settings {
        public boolean h;
    }
}
