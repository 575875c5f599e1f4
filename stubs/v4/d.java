// Stand-in for the Moloco SDK's HTTP client set-up source (obfuscated v4.d; not rebuilt here).
package v4;

public class d {
}
