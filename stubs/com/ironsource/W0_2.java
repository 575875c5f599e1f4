// Stand-in for an ironSource SDK internal class (obfuscated W0): only its listener type.
package com.ironsource;

public class W0_2 {
    public interface a_2 {
    }
}
