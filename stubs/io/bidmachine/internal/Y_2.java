// Stand-in for BidMachine's Open Measurement holder (obfuscated internal.Y_2): its partner and activated flag.
package io.bidmachine.internal;

import com.iab.omid.library.appodeal.adsession.Partner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Y_2 {
    public static Partner c;
    public static final AtomicBoolean b = new AtomicBoolean(false);
}
