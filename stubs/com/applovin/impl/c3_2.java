// Stand-in for an AppLovin SDK internal class (obfuscated impl.c3_2).
package com.applovin.impl;

public class c3_2 {
}
