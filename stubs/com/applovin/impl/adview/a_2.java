// Stand-in for an AppLovin SDK internal ad view (obfuscated adview.a_2).
package com.applovin.impl.adview;

public class a_2 {
}
