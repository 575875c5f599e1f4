// Stand-in for an AppLovin SDK internal class (obfuscated impl.m0_2).
package com.applovin.impl;

public class m0_2 {
}
