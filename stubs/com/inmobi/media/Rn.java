// Stand-in for the InMobi SDK's obfuscated VAST XML parser (Rn): parses nothing.
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;
import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public class Rn {
    public static Object a(XmlPullParser parser, boolean flag, Rn model) { return null; }
    public static Object a(XmlPullParser parser, Ref.IntRef first, Rn model, Ref.IntRef second) { return null; }
    public static Object a(XmlPullParser parser, Rn model, Ref.IntRef first, Ref.IntRef second) { return null; }
    public static Object a(XmlPullParser parser, Rn model, ArrayList<?> listA, Ref.ObjectRef<?> ref, ArrayList<?> listB) { return null; }
    public static Object a(XmlPullParser parser, Rn model, Ref.IntRef first, Ref.IntRef second, ArrayList<?> list) { return null; }
    public static Object a(XmlPullParser parser, Rn model, Ref.IntRef ref) { return null; }
    public static Object b(XmlPullParser parser, Rn model, Ref.IntRef ref) { return null; }
    public static Object a(XmlPullParser parser, Rn model) { return null; }
    public static Object b(XmlPullParser parser, Rn model) { return null; }
    public static Object c(XmlPullParser parser, Rn model) { return null; }
    public static Object d(XmlPullParser parser, Rn model) { return null; }
    public static Object e(XmlPullParser parser, Rn model) { return null; }
    public static Object f(XmlPullParser parser, Rn model) { return null; }
    public static Object g(XmlPullParser parser, Rn model) { return null; }
    public static Object h(XmlPullParser parser, Rn model) { return null; }

    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
