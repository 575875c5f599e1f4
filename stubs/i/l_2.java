// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): the image loader, with its lazy memory cache (f) and its components (g).
package i;

public class l_2 {
    public kotlin.Lazy<Object> f;
    public Components g;
}
