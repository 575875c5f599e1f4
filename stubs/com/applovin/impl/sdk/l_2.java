// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl.sdk;

public class l_2 {
}
