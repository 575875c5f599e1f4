// Stand-in for Google Mobile Ads' AdMob mediation adapter (not rebuilt here).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
