// Stand-in for an ironSource SDK internal class (obfuscated L2).
package com.ironsource;

public class L2_2 {
}
