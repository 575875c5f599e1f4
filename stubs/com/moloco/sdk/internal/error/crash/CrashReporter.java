// Stand-in for the Moloco SDK's crash reporter: reports nothing.
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.acm.services.ErrorReportSender;

public class CrashReporter {
    public CrashReporter(ErrorReportSender reporter) {
    }
}
