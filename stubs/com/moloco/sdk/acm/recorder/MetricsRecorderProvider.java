// Stand-in for the Moloco metrics recorder holder: one recorder that records nothing.
package com.moloco.sdk.acm.recorder;

public class MetricsRecorderProvider {
    private static final c recorder = new c();

    public static c getRecorder() {
        return recorder;
    }
}
