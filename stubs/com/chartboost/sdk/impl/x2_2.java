// Stand-in for a Chartboost SDK internal class (obfuscated x2_2).
package com.chartboost.sdk.impl;

public class x2_2 {
}
