// Stand-in for Firebase Crashlytics' breadcrumb source interface, obfuscated (Firebase is not part of this build).
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.l_2;

public interface BreadcrumbSource {
    void a(l_2 handler);
}
