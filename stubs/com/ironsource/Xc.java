// Stand-in for an ironSource SDK internal class (obfuscated Xc).
package com.ironsource;

public class Xc {
}
