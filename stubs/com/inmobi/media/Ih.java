// Stand-in for an InMobi SDK internal class (obfuscated Ih): takes no screenshot result.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class Ih {
    public static void a(Ref.IntRef ref, Ih target, int code) { }
}
