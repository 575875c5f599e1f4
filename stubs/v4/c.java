// Stand-in for the Moloco SDK's persistent-transport request (not rebuilt here).
package v4;

public class c {
}
