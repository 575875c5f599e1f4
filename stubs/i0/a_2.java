// Stand-in for an obfuscated Facebook app-events class (i0.a_2), named only as a crash-shield key.
package i0;

public class a_2 {
}
