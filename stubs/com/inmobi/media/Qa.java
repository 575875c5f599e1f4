// Stand-in for an InMobi SDK internal class (obfuscated Qa; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class Qa {
}
