// Stand-in for an obfuscated class bundled with the app (not part of this build): it holds a map in b_3.
package g4;

public class a_2 {
    public Object b_3;
}
