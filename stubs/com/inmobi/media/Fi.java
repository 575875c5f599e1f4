// Stand-in for an InMobi SDK internal billing listener (obfuscated Fi): does nothing.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

public class Fi {
    public static void a(BillingResult result, List<Purchase> purchases) { }
    public static void b(BillingResult result, List<Purchase> purchases) { }
}
