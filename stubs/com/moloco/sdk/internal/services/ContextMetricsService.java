// Stand-in for the Moloco SDK's context metrics service: records nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.moloco.sdk.acm.recorder.c;

public class ContextMetricsService {
    public ContextMetricsService(Context context, c recorder) {
    }
}
