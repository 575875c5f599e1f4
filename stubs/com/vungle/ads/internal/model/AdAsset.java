// Stand-in for Vungle's ad asset model.
package com.vungle.ads.internal.model;

public class AdAsset {
}
