// Stand-in for an obfuscated GAM load callback (h2.e).
package h2;

public class e {
    public e(Object owner, int kind) {
    }
}
