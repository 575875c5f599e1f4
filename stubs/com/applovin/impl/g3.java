// Stand-in for an AppLovin SDK internal class (obfuscated impl.g3).
package com.applovin.impl;

public class g3 {
}
