// Stand-in for ironSource's AdInfo (not rebuilt here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
