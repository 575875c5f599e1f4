// Stand-in for an InMobi SDK internal class (obfuscated ka): does nothing.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class ka {
    public static void a(Ref.ObjectRef<?> ref) { }
    public static void b(Ref.ObjectRef<?> ref) { }
}
