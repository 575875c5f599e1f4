// Stand-in for an AppLovin SDK internal ad (obfuscated sdk.ad.f).
package com.applovin.impl.sdk.ad;

public class f {
}
