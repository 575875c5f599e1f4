// Stand-in for a Moloco SDK reporting component (obfuscated name; two forms): holds nothing.
package com.moloco.sdk.acm.services;

import com.moloco.sdk.acm.recorder.c;
import com.moloco.sdk.internal.error.crash.filters.CrashFilter;
import com.moloco.sdk.internal.services.CoreService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import java.util.List;

public class FailureResult {
    public FailureResult(CoreService coreService, PersistentTransport transport) {
    }

    public FailureResult(List<CrashFilter> filters, FailureResult reporter, c recorder) {
    }
}
