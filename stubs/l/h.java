// Stand-in for an obfuscated class bundled with the app (not part of this build): a cache snapshot.
package l;

public class h {
    public h(Object snapshot) {
    }
}
