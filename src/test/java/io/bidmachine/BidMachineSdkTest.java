/*
 * Drives BidMachineSdk through start-up, the shared initialize entry point, publisher privacy
 * settings, applying a server init response, folding privacy sources into restriction sets, and
 * tracking boot time. Each test starts from cleared app preferences and a fresh instance whose
 * context is set directly. Several tests also touch the shared instance or static holders such as
 * UrlProvider, TokenConfigurations and VastCacheConfig, so values they set stay visible to later
 * tests. Restriction sets are compared as five PASS or MASK levels, written P and M.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import io.bidmachine.iab.mraid.MraidScriptHolder;
import io.bidmachine.iab.vast.VastCacheConfig;
import io.bidmachine.internal.PrivacyHolder;
import io.bidmachine.internal.PrivacyKind;
import io.bidmachine.internal.PublisherPrivacySettings;
import io.bidmachine.internal.RestrictionLevel;
import io.bidmachine.internal.RestrictionMode;
import io.bidmachine.internal.RestrictionSet;
import io.bidmachine.internal.SessionRestrictions;
import io.bidmachine.protobuf.InitResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import connectivity.InternetPolicy;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BidMachineSdkTest {

    private static final RestrictionLevel P = RestrictionLevel.PASS;
    private static final RestrictionLevel M = RestrictionLevel.MASK;

    private Context app;
    private SharedPreferences prefs;
    private BidMachineSdk sdk;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.get(app);
        // commit writes synchronously, so the cleared state is in place before the instance under
        // test reads it.
        prefs.edit().clear().commit();
        sdk = new BidMachineSdk();
        sdk.appContext = app;
    }

    @Test
    public void startUpFinishesAndCallsBackOnTheMainThread() {
        assertSame(BidMachineSdk.getInstance(), BidMachineSdk.getInstance());
        // A one-slot array lets the lambda count calls, since a Java lambda cannot reassign a
        // captured local.
        int[] called = new int[1];
        sdk.initCallbacks.add(() -> called[0]++);
        // Start-up finishes on the calling thread. Registered callbacks run only once the main
        // looper is idled, and after that the list is empty.
        sdk.initTask.invoke();
        assertTrue(sdk.initialized.get());
        assertFalse(sdk.initializing.get());
        assertEquals(0, called[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, called[0]);
        assertTrue(sdk.initCallbacks.isEmpty());
    }

    @Test
    public void initializeStartsTheSharedSdkWithTheStoredIabConsent() {
        // The US privacy value stored in the default preferences is read during initialization and
        // yields CCPA_OPT_OUT.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABUSPrivacy_String", "1YYN").commit();
        BidMachineSdk shared = BidMachineSdk.getInstance();
        BidMachine.initialize(app);
        assertSame(app, shared.appContext);
        assertTrue(shared.initialized.get());
        assertEquals(List.of(PrivacyKind.CCPA_OPT_OUT), shared.loadPrivacyState(app).activeKinds);
    }

    @Test
    public void publisherPrivacyReplacesTheSharedSdkSettings() {
        PrivacyHolder holder = BidMachineSdk.getInstance().privacyHolder;
        PublisherPrivacySettings before = holder.publisherSettings;
        PublisherPrivacySettings coppa = new PublisherPrivacySettings(null, null, null, true, null, null, null, null);
        // The shared instance's settings are restored in finally, so the COPPA flag does not carry
        // into other tests that use the same instance.
        try {
            // The object passed in becomes the holder's settings itself. Its fourth constructor
            // argument is the COPPA flag.
            new ConfigAction("coppa", 0).invoke(coppa);
            assertSame(coppa, holder.publisherSettings);
            assertEquals(List.of(PrivacyKind.COPPA), BidMachineSdk.getInstance().createDataRestrictions(null).activeKinds);
        } finally {
            holder.publisherSettings = before;
        }
    }

    @Test
    public void initResponseIsApplied() {
        InitResponse response = new InitResponse();
        response.endpoint = "https://exchange.example/auction";
        InitResponse.Event event = new InitResponse.Event();
        event.typeValue = TrackEventType.AnrReport.getNumber();
        event.url = "https://track.example/anr";
        response.eventList = List.of(event);
        response.adRequestTmax = 7000;
        response.showWithoutInternet = true;
        InitResponse.TokenConfiguration token = new InitResponse.TokenConfiguration();
        token.type = "rewarded";
        InitResponse.TokenConfiguration unknown = new InitResponse.TokenConfiguration();
        unknown.type = "video";
        response.tokenConfigurationsList = List.of(token, unknown);
        response.adCachePlacementControlMap = Map.of("interstitial", control(2), "rewarded", control(3));
        response.extras.setInternal(Struct.newBuilder()
                .putFields("mraid_js", Value.newBuilder().setStringValue("window.mraid={};").build()).build());
        response.restrictionMode = io.bidmachine.protobuf.sdk.RestrictionMode.RESTRICTION_MODE_MODERATE;
        response.bmifvTtlSessions = 2;
        // Preset so the cache size has a known start. With placement sizes 2 and 3 it stays 4;
        // with 4 and 3 it becomes 7.
        VastCacheConfig.maxCacheSize = 4;

        sdk.onInitResponse("token", response, "session-1");
        assertEquals("https://exchange.example/auction", UrlProvider.getAuctionUrl());
        assertEquals(List.of("https://track.example/anr"), sdk.trackEvents.get(TrackEventType.AnrReport));
        assertEquals(7000, sdk.adRequestTmax);
        assertTrue(InternetPolicy.showWithoutInternet);
        // Only the rewarded token configuration maps to a format; the video one is dropped,
        // leaving one entry.
        assertEquals(1, TokenConfigurations.byFormat.size());
        Map.Entry<AdFormat, InitResponse.TokenConfiguration> format = TokenConfigurations.byFormat.entrySet().iterator().next();
        assertTrue(format.getKey() instanceof AdFormat.Rewarded);
        assertEquals(token, format.getValue());
        assertEquals(4, VastCacheConfig.maxCacheSize);
        assertEquals("window.mraid={};", MraidScriptHolder.bidMachineMraidJs);
        // MODERATE is stored as 1, and the session count of 2 is stored as 1 remaining after this
        // response.
        assertEquals(1, prefs.getInt("restriction_mode", -1));
        assertEquals(1, prefs.getInt("bid_machine_ifv_ttl_session_count_remaining", -1));
        assertEquals(RestrictionMode.MODERATE, sdk.loadPrivacyState(app).restrictionMode);

        response.adCachePlacementControlMap = Map.of("interstitial", control(4), "rewarded", control(3));
        // An unspecified mode removes the stored key, and the loaded mode falls back to STRICT.
        response.restrictionMode = io.bidmachine.protobuf.sdk.RestrictionMode.RESTRICTION_MODE_UNSPECIFIED;
        sdk.onInitResponse("token", response, "session-1");
        assertEquals(7, VastCacheConfig.maxCacheSize);
        assertFalse(prefs.contains("restriction_mode"));
        assertEquals(RestrictionMode.STRICT, sdk.loadPrivacyState(app).restrictionMode);
    }

    /**
     * Builds a placement control with only its cache size set.
     */
    private static InitResponse.AdCachePlacementControl control(int size) {
        InitResponse.AdCachePlacementControl control = new InitResponse.AdCachePlacementControl();
        control.maxCacheSize = size;
        return control;
    }

    /**
     * Thirty zero bytes, with one byte set to one of two values by the flag, encoded as unpadded
     * URL-safe Base64. The tests rely only on true giving no GDPR restriction and false giving
     * GDPR_NO_CONSENT.
     */
    private static String tcString(boolean purposeOneConsent) {
        byte[] core = new byte[30];
        core[19] = (byte) (purposeOneConsent ? 0x80 : 0x40);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(core);
    }

    /**
     * Replaces the publisher settings with the five given values and leaves the other three
     * constructor slots null.
     */
    private void publisher(Boolean gdpr, Boolean consent, Boolean coppa, String usPrivacy, Boolean nonPersonalized) {
        sdk.privacyHolder.publisherSettings =
                new PublisherPrivacySettings(gdpr, consent, null, coppa, usPrivacy, null, null, nonPersonalized);
    }

    @Test
    public void privacyKindsAreFoldedPerMode() {
        // With no privacy source the only kind is NONE, the default mode is STRICT and nothing is
        // masked. So STRICT masks only when some kind is active.
        SessionRestrictions none = sdk.createDataRestrictions(null);
        assertEquals(List.of(PrivacyKind.NONE), none.activeKinds);
        assertEquals(RestrictionMode.STRICT, none.restrictionMode);
        assertEquals(new RestrictionSet(P, P, P, P, P), none.unifiedBehavior);

        SharedPreferences iab = app.getSharedPreferences("iab", Context.MODE_PRIVATE);
        iab.edit().putString("IABUSPrivacy_String", "1YYN").putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_TCString", tcString(true)).commit();
        // The IAB store holds an opted-out US privacy value, GDPR applying and a consenting TC
        // string. Under MODERATE only CCPA_OPT_OUT results, masking the first and last fields,
        // while STRICT masks all five.
        sdk.privacyHolder.setIabSource(new PrivacyHolder.IabSource(iab));
        SessionRestrictions ccpa = sdk.createDataRestrictions(RestrictionMode.MODERATE);
        assertEquals(List.of(PrivacyKind.CCPA_OPT_OUT), ccpa.activeKinds);
        assertEquals(new RestrictionSet(M, P, P, P, M), ccpa.unifiedBehavior);
        assertEquals(new RestrictionSet(M, M, M, M, M), sdk.createDataRestrictions(null).unifiedBehavior);

        // A publisher US privacy value overrides the stored one and clears CCPA_OPT_OUT.
        publisher(null, null, null, "1YNN", null);
        assertEquals(List.of(PrivacyKind.NONE), sdk.createDataRestrictions(null).activeKinds);

        // A non-consenting TC string with GDPR applying adds GDPR_NO_CONSENT. Publisher consent
        // set to true, or publisher GDPR set to false, removes it again.
        iab.edit().putString("IABTCF_TCString", tcString(false)).commit();
        assertEquals(List.of(PrivacyKind.GDPR_NO_CONSENT), sdk.createDataRestrictions(null).activeKinds);
        publisher(null, true, null, "1YNN", null);
        assertEquals(List.of(PrivacyKind.NONE), sdk.createDataRestrictions(null).activeKinds);
        publisher(false, false, null, "1YNN", null);
        assertEquals(List.of(PrivacyKind.NONE), sdk.createDataRestrictions(null).activeKinds);

        // COPPA and non-personalized are listed in that order. OPEN mode passes everything even
        // with both active.
        publisher(null, true, true, "1YNN", true);
        SessionRestrictions open = sdk.createDataRestrictions(RestrictionMode.OPEN);
        assertEquals(List.of(PrivacyKind.COPPA, PrivacyKind.NON_PERSONALIZED), open.activeKinds);
        assertEquals(new RestrictionSet(P, P, P, P, P), open.unifiedBehavior);
        assertEquals(new RestrictionSet(M, M, M, M, M), sdk.createDataRestrictions(null).unifiedBehavior);
    }

    @Test
    public void bootTimeIsKeptWithinThreeSecondsAndLeadsTheHistory() {
        // Wall-clock time minus time since boot estimates when the device booted.
        long now = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // A stored boot time 2000 ms off is within the three-second tolerance and is kept. The
        // history comes back with that time moved to the front and the repeated 1000 dropped, and
        // this reordered list is written back.
        prefs.edit().putLong("last_bootup_time", now - 2000)
                .putString("last_bootup_history", "[1000,2000,1000," + (now - 2000) + "]").commit();
        assertEquals(now - 2000, sdk.getBootupTime(app));
        assertEquals(Arrays.asList(now - 2000, 1000L, 2000L), sdk.getBootupHistory(app));
        assertEquals("[" + (now - 2000) + ",1000,2000]", prefs.getString("last_bootup_history", null));

        // At 5000 ms off, the stored time is replaced by a fresh estimate, which is saved and put
        // at the front of the existing history.
        prefs.edit().putLong("last_bootup_time", now - 5000).commit();
        BidMachineSdk next = new BidMachineSdk();
        long moved = next.getBootupTime(app);
        assertTrue(Math.abs(moved - now) < 1000);
        assertEquals(moved, prefs.getLong("last_bootup_time", 0));
        List<Long> history = next.getBootupHistory(app);
        assertEquals(Arrays.asList(moved, now - 2000, 1000L, 2000L), history);

        // 150 stored entries are cut to 100: the current boot time followed by the first 99 stored
        // values, so the last entry read is 99.
        StringBuilder many = new StringBuilder("[");
        for (long i = 1; i <= 150; i++) many.append(i).append(i < 150 ? "," : "]");
        prefs.edit().putString("last_bootup_history", many.toString()).commit();
        List<Long> capped = new BidMachineSdk().getBootupHistory(app);
        assertEquals(100, capped.size());
        assertEquals(99L, (long) capped.get(99));
    }
}
