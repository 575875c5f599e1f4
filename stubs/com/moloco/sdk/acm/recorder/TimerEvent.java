// Stand-in for the Moloco metrics timer event.
package com.moloco.sdk.acm.recorder;

public class TimerEvent {
}
