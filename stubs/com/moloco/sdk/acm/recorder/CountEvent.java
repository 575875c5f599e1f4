// Stand-in for the Moloco metrics count event.
package com.moloco.sdk.acm.recorder;

public class CountEvent {
}
