// Stand-in for the Moloco SDK's error reporter.
package com.moloco.sdk.internal.error;

public interface ErrorReporter {
}
