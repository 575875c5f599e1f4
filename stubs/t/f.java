// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): a size of two dimensions.
package t;

public class f {
    public static final f c = new f();
    public Object a;
    public Object b_3;
}
