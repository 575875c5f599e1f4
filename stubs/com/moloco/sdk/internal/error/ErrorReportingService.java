// Stand-in for the Moloco SDK's error reporting service: reports nothing.
package com.moloco.sdk.internal.error;

import com.moloco.sdk.acm.services.ErrorReportSender;
import com.moloco.sdk.internal.services.config.RemoteConfigService;

public class ErrorReportingService implements ErrorReporter {
    public ErrorReportingService(RemoteConfigService remoteConfigService, ErrorReportSender reporter) {
    }
}
