// Stand-in for the Moloco SDK's application context holder: gives the context the host set, else the one passed.
package appcontext;

import android.content.Context;

public class ApplicationContextProvider {
    public static Context applicationContext;

    public static Context getApplicationContext(Context fallback) {
        return applicationContext != null ? applicationContext : fallback;
    }
}
