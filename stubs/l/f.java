// Stand-in for an obfuscated class bundled with the app (not part of this build): a cache; it has no entries.
package l;

public class f {
    public Object d(Object key) {
        return null;
    }
}
