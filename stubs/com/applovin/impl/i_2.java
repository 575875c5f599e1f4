// Stand-in for an AppLovin SDK internal class (obfuscated impl.i_2).
package com.applovin.impl;

public class i_2 {
}
