// Stand-in for Vungle's file preferences (the Vungle SDK is not part of this build): stores nothing.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {
    public static void a(FilePreferences preferences, HashMap<String, Object> values) {
    }
}
