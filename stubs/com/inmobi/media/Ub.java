// Stand-in for an InMobi SDK internal class (obfuscated name; the SDK is not part of this build): does nothing.
package com.inmobi.media;

import java.util.Map;

public class Ub {
    public static void a(Ub self, String name, Map<?, ?> values) {
    }
}
