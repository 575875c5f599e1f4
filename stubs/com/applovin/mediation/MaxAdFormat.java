// Stand-in for the AppLovin MAX ad format.
package com.applovin.mediation;

public class MaxAdFormat {
}
