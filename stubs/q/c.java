// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): the two memory caches, looked up in order.
package q;

public class c {
    public g a;
    public g b;
}
