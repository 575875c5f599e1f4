// Stand-in for an Ogury SDK internal class (obfuscated pe; not part of this build): does nothing.
package com.ogury.ad.internal;

public class pe {
}
