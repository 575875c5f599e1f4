// Stand-in for Firebase Crashlytics' breadcrumb log (Firebase is not part of this build).
package com.google.firebase.crashlytics.internal.common;

public interface BreadcrumbLog {
    void log(String message);
}
