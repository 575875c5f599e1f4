/*
 * Checks that the factory's AdMob request carries the dispatcher's request agent, the ad string,
 * and AdMob extras marking the query-info type.
 */
package ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import dispatch.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes, such as the extras Bundle, that a plain JVM test
 * lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestFactoryTest {
    @Test
    public void queryInfoRequestCarriesAgentExtrasAndAdString() {
        AdRequestFactory factory = new AdRequestFactory();
        factory.adConfig = new Dispatcher();
        factory.adConfig.requestAgent = "agent";
        AdRequest request = factory.buildRequest("ad-string");
        assertEquals("agent", request.requestAgent);
        assertEquals("ad-string", request.adString);
        assertEquals("requester_type_5", request.networkExtras.get(AdMobAdapter.class).getString("query_info_type"));
        // An empty ad string must leave adString null.
        assertNull(factory.buildRequest("").adString);
    }
}
