// Stand-in for a Moloco SDK error report sender (two forms: over the core service and transport, or filtering crashes for another sender): holds nothing.
package com.moloco.sdk.acm.services;

import com.moloco.sdk.acm.recorder.c;
import com.moloco.sdk.internal.error.crash.filters.CrashFilter;
import com.moloco.sdk.internal.services.CoreService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import java.util.List;

public class ErrorReportSender {
    public ErrorReportSender(CoreService coreService, PersistentTransport transport) {
    }

    public ErrorReportSender(List<CrashFilter> filters, ErrorReportSender reporter, c recorder) {
    }
}
