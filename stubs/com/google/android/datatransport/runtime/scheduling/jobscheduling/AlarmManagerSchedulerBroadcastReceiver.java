// Stand-in for an outside class (not part of this build): does nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static Object a;
}
