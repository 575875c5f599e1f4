// Stand-in for an obfuscated class bundled with the app (not part of this build): a kind in a.
package m2;

public class o0_2 {
    public int a;
}
