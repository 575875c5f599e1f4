// Stand-in for an obfuscated value handed to Vungle's bid-token callback (Y4.k_2).
package Y4;

public class k_2 {
}
