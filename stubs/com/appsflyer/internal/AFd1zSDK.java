// Stand-in for an AppsFlyer SDK internal class (obfuscated AFd1zSDK).
package com.appsflyer.internal;

public class AFd1zSDK {
}
