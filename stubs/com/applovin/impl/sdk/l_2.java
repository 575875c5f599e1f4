// Stand-in for an AppLovin SDK internal class (obfuscated sdk.l_2).
package com.applovin.impl.sdk;

public class l_2 {
}
