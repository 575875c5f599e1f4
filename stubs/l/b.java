// Stand-in for an obfuscated class bundled with the app (not part of this build): a cache key holder.
package l;

public class b {
    public Object a;
}
