// Stand-in for an obfuscated class h2.e (not part of this build): a media3 audio sink listener bundled with
// BidMachine and a GAM load callback; does nothing.
package h2;

public class e {
    public e() {
    }

    public e(Object owner, int kind) {
    }

    public void a(Object releaseCallback) {
    }
}
