// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): interceptor options.
package n;

public class k_2 {
    public boolean g;
}
