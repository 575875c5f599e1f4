// Stand-in for an AppLovin SDK internal class (obfuscated impl.m5_2).
package com.applovin.impl;

public class m5_2 {
}
