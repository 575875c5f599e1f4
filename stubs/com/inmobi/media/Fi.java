// Stand-in for an InMobi SDK internal billing listener (obfuscated Fi): does nothing.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public class Fi {

    public static void a(com.android.billingclient.api.BillingResult p0, java.util.List<?> p1) {
    }

    public static void b(com.android.billingclient.api.BillingResult p0, java.util.List<?> p1) {
    }

    public static void b(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Fi p1) {
    }

    public static Object a(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Fi p1) {
        return null;
    }
}
