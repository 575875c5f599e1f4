// Stand-in for Firebase Crashlytics' obfuscated breadcrumb handler (Firebase is not part of this build): it hands breadcrumbs to a.
package com.google.firebase.crashlytics.internal.common;

public class l_2 {
    public final BreadcrumbLog a;

    public l_2(BreadcrumbLog a) {
        this.a = a;
    }
}
