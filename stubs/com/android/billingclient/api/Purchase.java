// Stand-in for Google Play Billing's Purchase (not rebuilt here).
package com.android.billingclient.api;

public class Purchase {
}
