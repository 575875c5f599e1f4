// Stand-in for the Moloco SDK's request configuration (not rebuilt here).
package I4;

public class h {
}
