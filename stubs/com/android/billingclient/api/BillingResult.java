// Stand-in for a Play Billing class (not part of this build): does nothing.
package com.android.billingclient.api;

public class BillingResult {
}
