// Stand-in for Google Play Billing's BillingResult (not rebuilt here).
package com.android.billingclient.api;

public class BillingResult {
}
