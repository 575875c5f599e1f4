// Stand-in for an obfuscated media3 audio sink listener bundled with BidMachine (media3 internals, not part of this build): does nothing.
package h2;

public class e {
    public void a(Object releaseCallback) {
    }
}
