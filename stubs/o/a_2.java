// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): a keyer; a is its kind (0 files, else URIs).
package o;

public class a_2 {
    public int a;

    public a_2(int a) {
        this.a = a;
    }
}
