// Stand-in for the Facebook SDK's in-app purchase history reader (renamed; not served here): no billing service, so no purchases (unpaid).
package billing;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryReader {
    public static final PurchaseHistoryReader instance = new PurchaseHistoryReader();

    public static List<Object> getPurchases(Context context, Object billingService) {
        return new ArrayList<>();
    }

    public Class<?> findClass(Context context, String className) {
        return null;
    }

    public Method findMethod(Class<?> owner, String methodName) {
        return null;
    }

    public List<Object> getPurchaseHistory(Context context, Object billingService) {
        return new ArrayList<>();
    }

    public List<Object> getPurchasesOfType(Context context, Object billingService, String type) {
        return new ArrayList<>();
    }

    public List<Object> filterPurchases(List<Object> purchases) {
        return purchases;
    }
}
