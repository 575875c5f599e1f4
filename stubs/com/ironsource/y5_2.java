// Stand-in for an obfuscated ironSource/Unity inline-store event (com.ironsource.y5_2).
package com.ironsource;

public class y5_2 {
}
