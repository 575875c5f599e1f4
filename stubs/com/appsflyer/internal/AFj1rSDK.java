// Stand-in for an AppsFlyer SDK class (not part of this build): does nothing.
package com.appsflyer.internal;

public class AFj1rSDK {
    public static Object a() {
        return null;
    }
}
