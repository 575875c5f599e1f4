// Stand-in for an obfuscated Facebook SDK purchase-history query callback (B3.v_2).
package B3;

public class v_2 {
}
