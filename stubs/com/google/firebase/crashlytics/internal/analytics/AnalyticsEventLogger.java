// Stand-in for Firebase Crashlytics' analytics event logger interface, obfuscated (Firebase is not part of this build).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void B(Bundle bundle);
}
