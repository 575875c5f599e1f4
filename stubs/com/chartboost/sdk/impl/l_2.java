// Stand-in for a Chartboost SDK internal class (obfuscated impl.l_2).
package com.chartboost.sdk.impl;

public class l_2 {
}
