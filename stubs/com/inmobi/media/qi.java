// Stand-in for an InMobi SDK internal class (obfuscated qi; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class qi {
}
