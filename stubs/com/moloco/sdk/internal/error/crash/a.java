// Stand-in for the Moloco crash reporter's settings: the crash filters and the metrics recorder.
package com.moloco.sdk.internal.error.crash;

public final class a {
    public final Object c;
    public final Object d_3;

    public a(Object filters, Object recorder) {
        this.c = filters;
        this.d_3 = recorder;
    }
}
