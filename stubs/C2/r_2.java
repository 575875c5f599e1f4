// Stand-in for an obfuscated class bundled with the app (not part of this build): a cache handle.
package C2;

public class r_2 {
    public Object c;
    public Object e_3;

    public void b(boolean flag) {
    }
}
