// Stand-in for a BidMachine SDK class (repackaged media3 ListenerSet entry, not part of this build): holds its fields.
package io.bidmachine.media3.common.util;

public class i_2 {
    public boolean d;

    public Flags b;

    public boolean c;

    public Object a;

    public static class Flags {
        public void b(int p0) {
        }
    }
}
