// Stand-in for Google Mobile Ads' response info.
package com.google.android.gms.ads;

public class ResponseInfo {
}
