// Stand-in for an obfuscated class bundled with the app (not part of this build): it holds a key in a.
package e4;

public class c {
    public Object a;
}
