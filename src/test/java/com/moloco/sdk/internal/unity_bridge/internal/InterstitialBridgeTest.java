/*
 * Checks that the interstitial load and show listeners turn each callback into a
 * "MolocoSdk.<callback>(...)" message, logged under the UnityPlayer tag, and that each message
 * appears only after the main looper runs the posted work. The load listener also puts the ad into
 * the registry under its unit id before any message is delivered.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBridgeTest {
    /**
     * The listeners post their messages through this handler, so nothing is logged until a test
     * idles the main looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each test starts from an empty log, so only its own messages are compared.
     */
    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Collects, in order, the text of each message logged under the UnityPlayer tag.
     */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void loadResultsReachUnityOnTheHandlerThreadAndKeepTheAd() {
        InterstitialAdRegistry registry = new InterstitialAdRegistry();
        InterstitialAd ad = Moloco.createInterstitial("unit-1");
        InterstitialLoadListener listener =
                new InterstitialLoadListener(registry, "unit-1", ad, handler, new MolocoUnityLoadCallback());

        listener.onAdLoadFailed(new MolocoAdError("unit-1", "No fill"));
        listener.onAdLoadSuccess(new MolocoAd("unit-1"));
        assertSame(ad, registry.placementMap.get("unit-1"));
        // The registry is filled at once, while the messages are still waiting on the looper.
        assertTrue(unityMessages().isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the messages in the order the callbacks came, failure first. The failure
        // message carries the unit id and the description.
        assertEquals(List.of("MolocoSdk.onAdLoadFailed(unit-1,No fill)", "MolocoSdk.onAdLoadSuccess(unit-1)"), unityMessages());
    }

    @Test
    public void showEventsReachUnityInOrder() {
        InterstitialShowListener listener = new InterstitialShowListener(handler, new MolocoUnityShowCallback());
        MolocoAd ad = new MolocoAd("unit-2");

        listener.onAdShowSuccess(ad);
        listener.onAdClicked(ad);
        listener.onAdHidden(ad);
        listener.onAdShowFailed(new MolocoAdError("unit-2", "Ad not loaded"));
        shadowOf(Looper.getMainLooper()).idle();

        // A show failure embeds the whole toString of the error, while a load failure carries only
        // the description.
        assertEquals(List.of(
                "MolocoSdk.onAdShowSuccess(unit-2)",
                "MolocoSdk.onAdClicked(unit-2)",
                "MolocoSdk.onAdHidden(unit-2)",
                "MolocoSdk.onAdShowFailed(unit-2,MolocoAdError(adUnitId=unit-2, description=Ad not loaded))"),
                unityMessages());
    }
}
