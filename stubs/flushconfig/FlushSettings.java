// Stand-in for the Facebook SDK's flush settings (renamed; not served here): automatic flushing.
package flushconfig;

import com.facebook.appevents.k_2;

public class FlushSettings {
    /**
     * Always AUTO here, unlike the Facebook SDK, where setFlushBehavior can change it.
     */
    public static k_2 getFlushBehavior() {
        return k_2.AUTO;
    }
}
