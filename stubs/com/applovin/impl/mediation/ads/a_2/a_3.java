// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl.mediation.ads.a_2;

public class a_3 {
}
