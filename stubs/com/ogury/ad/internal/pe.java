// Stand-in for an Ogury SDK internal class (obfuscated pe).
package com.ogury.ad.internal;

public class pe {
}
