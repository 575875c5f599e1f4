/*
 * Reads single device facts from DeviceInfoProvider, where an index picks the value. The checks
 * cover device type, the operator name and code, and screen density, using Robolectric's telephony
 * and package-manager shadows.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import io.bidmachine.util.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final DeviceInfo info = new DeviceInfo(app);

    /**
     * Each call builds a new provider and reads the current state, so shadow changes made between
     * calls show up in the next value.
     */
    private Object value(int index) {
        return new DeviceInfoProvider(info, index).invoke();
    }

    @Test
    public void phoneWithItsOperatorAndDensity() {
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setNetworkOperator("310260");
        shadowOf(tm).setNetworkOperatorName("T-Mobile");
        assertEquals(DeviceType.PHONE_DEVICE, value(0));
        assertEquals(false, value(2));
        assertEquals("T-Mobile", value(3));
        // The network operator is split after its first three digits; a two-digit code gives null.
        assertEquals("310-260", value(4));
        assertEquals(app.getResources().getDisplayMetrics().density, value(5));
        shadowOf(tm).setNetworkOperator("31");
        assertNull(value(4));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletAndTelevision() {
        assertEquals(DeviceType.TABLET, value(0));
        // The leanback feature makes the device CTV even on a 600dp-wide screen that otherwise
        // reads as TABLET.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        assertEquals(DeviceType.CTV, value(0));
    }
}
