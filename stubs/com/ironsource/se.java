// Stand-in for an ironSource SDK internal class (obfuscated se).
package com.ironsource;

public class se {
}
