// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): a dimension in pixels.
package t;

public class a_2 {
    public int b;
}
