/*
 * Runs one scripted session in a fixed order. The launcher activity comes first, because
 * UnityBridge passes messages and activity starts only while a Unity activity is current (see
 * UnityBridgeTest). Work queued on the main looper runs only when the test idles it, so each stage
 * idles before its results are read. Nothing is asserted: the run passes unless a call throws, and
 * everything else is printed.
 */
package org.obsatra.extension;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Handler;
import android.os.Looper;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialAdRegistry;
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialLoadListener;
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialShowListener;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.Moloco;

import com.unity3d.player.UnityPlayerActivity;

import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineSdk;
import io.bidmachine.UrlProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obsatra.extension.nativeupdate.AppUpdateActivity;
import org.obsatra.extension.shortcut.ShortcutExtension;
import org.obsatra.extension.shortcut.SupportShortcutActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: plays the Unity engine's part under Robolectric. It launches the app, calls
 * the plug-ins as the game's scripts do, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher entry, which
        // would fail on the next lines.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
        System.out.println("launched: " + launch.getComponent().getClassName());

        BidMachineSdk sdk = BidMachineSdk.getInstance();
        // The callback is added before initialize so it is in place when initialization completes.
        sdk.initCallbacks.add(() -> System.out.println("BidMachine: initialization callback"));
        BidMachine.initialize(app);
        // Runs whatever is queued on the main looper, so the state printed next is read
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("BidMachine start -> initialized " + sdk.initialized.get() + ", auction url "
                + UrlProvider.getAuctionUrl() + ", boot history " + sdk.getBootupHistory(app)
                + ", privacy " + sdk.loadPrivacyState(app).activeKinds + " in mode " + sdk.loadPrivacyState(app).restrictionMode);

        // Passing false asks for the shortcut that opens SupportShortcutActivity rather than a
        // mail composer, per ShortcutExtensionTest. get(0) assumes it is the only dynamic
        // shortcut.
        boolean created = ShortcutExtension.getInstance().CreateSupportShortcut("support@obsatra.example", "Contact support", "Help needed", false);
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        System.out.println("CreateSupportShortcut -> " + created + ", shortcut " + shortcut.getId() + " opens " + shortcut.getIntent());

        // Opens the shortcut's own intent, as a tap on it would.
        Robolectric.buildActivity(SupportShortcutActivity.class, shortcut.getIntent()).setup();
        Robolectric.buildActivity(AppUpdateActivity.class).setup();

        // Moloco interstitial through the Unity bridge; the ad network (a stand-in) has no ad to fill.
        Handler handler = new Handler(Looper.getMainLooper());
        // The load listener gets this main-looper handler, so whatever it posts runs only at the
        // idle below. Show is called right after load, without waiting for a load result.
        InterstitialAd interstitial = Moloco.createInterstitial("moloco_interstitial");
        interstitial.load(null, new InterstitialLoadListener(new InterstitialAdRegistry(), "moloco_interstitial", interstitial, handler, new MolocoUnityLoadCallback()));
        interstitial.show(new InterstitialShowListener(handler, new MolocoUnityShowCallback()));
        shadowOf(Looper.getMainLooper()).idle();
        // Messages to Unity appear in the log under the UnityPlayer tag, as in UnityBridgeTest.
        for (ShadowLog.LogItem message : ShadowLog.getLogsForTag("UnityPlayer")) {
            System.out.println("sent to Unity: " + message.msg);
        }
        // getNextStartedActivity removes each intent it returns and gives null when the queue is
        // empty, so this prints every start since launch.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("activity started: " + started + " extras " + started.getExtras());
        }
    }
}
