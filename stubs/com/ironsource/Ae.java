// Stand-in for an ironSource SDK internal class (obfuscated Ae).
package com.ironsource;

public class Ae {
}
