// Stand-in for an ironSource SDK internal class (obfuscated f3).
package com.ironsource;

public class f3_2 {
}
