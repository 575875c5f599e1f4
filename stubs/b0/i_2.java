// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): the size multiplier of a decode; it is 0.
package b0;

public class i_2 {
    public static double m(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        return 0;
    }
}
