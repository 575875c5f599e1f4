// Stand-in for an ironSource SDK internal class (obfuscated g5_2).
package com.ironsource;

public class g5_2 {
}
