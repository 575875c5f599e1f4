// Stand-in for an AppLovin SDK internal class (obfuscated impl.h2_2).
package com.applovin.impl;

public class h2_2 {
}
