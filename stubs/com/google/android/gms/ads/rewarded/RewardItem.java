// Stand-in for Google Mobile Ads' reward item (not part of this build).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
