// Stand-in for Google Mobile Ads' paid-event value.
package com.google.android.gms.ads;

public class AdValue {
}
