// Stand-in for the Facebook SDK's in-app purchase logger (renamed; not served here): no billing service; logs nothing.
package billing;

import android.content.Context;

import java.util.List;

public class PurchaseLogger {
    public static Object billingService;

    public static void logPurchases(Context context, List<?> purchases, boolean subscription) {
    }
}
