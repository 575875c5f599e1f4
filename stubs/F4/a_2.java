// Stand-in for an obfuscated Moloco media source (F4.a_2).
package F4;

public class a_2 {
}
