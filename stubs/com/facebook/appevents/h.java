// Stand-in for the Facebook SDK's app-event queue (not part of this build): its pending events, timer and flush.
package com.facebook.appevents;

import pending.PendingEvents;

public class h {
    public static PendingEvents a = new PendingEvents(12);

    public static Object c;

    public static void d(o_2 reason) {
    }
}
