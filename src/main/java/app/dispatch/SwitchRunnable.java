/*
 * Packs a target and up to three arguments with a kind code, so that one of thirty unrelated calls
 * can run later through a single Runnable type. Each constructor only stores values. run switches
 * on kind and casts the untyped fields back to the types its branch expects, so a caller must pair
 * each kind with values of exactly those types, or run throws ClassCastException. Most branches
 * forward to one static method, while kind 1 writes crash-report metadata for a session and kind 6
 * schedules a transport event, both inline.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import app.mraid.loader.TransportEvent;

import backend.TransportBackend;
import backendimpl.DecoratingBackend;
import callback.ScheduleCallback;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.g1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r2_2;
import com.applovin.impl.s1_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.x2_2;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.chartboost.sdk.ads.Ad;
import com.google.android.ump.FormError;
import com.inmobi.media.ub;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ae;
import com.ironsource.Fa;
import com.ironsource.Ge;
import com.ironsource.L2_2;
import com.ironsource.W0_2;
import com.ironsource.Xc;
import com.ironsource.Za;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.f3_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.ysocorp.ysonetwork.YNManager;
import com.ysocorp.ysonetwork.enums.YNEnumPlacementType;

import crashlytics.MetaDataStore;
import crashlytics.UserMetadata;

import initialization.InitializationCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import persistence.EventStore;

import scheduling.DefaultScheduler;

import synchronization.SynchronizationGuard;

import tasks.SwitchTask;

import transport.TransportContext;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch that run executes. Values 0 to 28 have their own case, and anything else
     * runs the YNManager call in the default branch.
     */
    public final int kind;
    /**
     * The meaning of target and of each arg depends on kind, so the same field can hold a context,
     * a listener or a file.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores each parameter in the field of the same name. The overloads below differ only in
     * where a String parameter sits, which lets callers pass a String in different positions
     * without changing the field it lands in.
     */
    public SwitchRunnable(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * A String passed fourth is stored in arg1, so it feeds branches that read a String from arg1,
     * such as case 3.
     */
    public SwitchRunnable(Object target, Object arg2, Object arg3, String arg1, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    public SwitchRunnable(Object target, Object arg2, String arg1, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * The two Strings go to arg1 and arg2 in order, while the object passed second becomes arg3.
     */
    public SwitchRunnable(Object target, Object arg3, String arg1, String arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind to 19, so this form can only reach the ImageViewUtils branch.
     */
    public SwitchRunnable(String arg1, com.applovin.impl.sdk.l_2 target, ImageView arg2, Uri arg3) {
        this.kind = 19;
        this.arg1 = arg1;
        this.target = target;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ub.a((ub) this.target, (String) this.arg1, (String) this.arg2, (String) this.arg3);
                break;
            }
            case 1: {
                UserMetadata metadata = (UserMetadata) this.target;
                // userId is held in an AtomicMarkableReference, and only its reference is read,
                // not its mark.
                String userId = (String) ((AtomicMarkableReference) metadata.userId).getReference();
                String sessionId = (String) this.arg1;
                MetaDataStore store = (MetaDataStore) metadata.metaDataStore;
                // Without a stored user id, no user-id entry is written for the session. The value
                // written is read again from the reference rather than taken from the local
                // userId.
                if (userId != null) {
                    store.writeUserId(sessionId, (String) ((AtomicMarkableReference) metadata.userId).getReference());
                }
                // arg2 must be a non-null Map, and an empty map skips the key-data write for this
                // session.
                Map customKeys = (Map) this.arg2;
                if (!customKeys.isEmpty()) {
                    store.writeKeyData(sessionId, customKeys, false);
                }
                // arg3 must be a non-null List, and when it is empty no rollouts file is resolved
                // or touched.
                List rolloutState = (List) this.arg3;
                if (!rolloutState.isEmpty()) {
                    // The file is resolved per session under the name rollouts-state, so each
                    // session keeps its own rollout snapshot.
                    File f = store.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (rolloutState.isEmpty()) {
                        MetaDataStore.discardFile(f, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter bufferedWriter = null;
                        try {
                            // The JSON is built before the file is opened, so a serialization
                            // error never truncates the file part-way. The catch below still
                            // deletes it.
                            String content = MetaDataStore.rolloutsToJson(rolloutState);
                            // Opening without append replaces any earlier contents, and text is
                            // encoded with the store's CHARSET.
                            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), MetaDataStore.CHARSET));
                            bufferedWriter.write(content);
                            bufferedWriter.flush();
                        } catch (Exception e) {
                            // Any failure, whether in serializing, opening or writing, logs a
                            // warning and deletes the file, so that a partial write is not left as
                            // the session's rollout state.
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                            MetaDataStore.deleteFile(f);
                        } finally {
                            // Runs on every path. The writer is still null when the failure came
                            // before it was built, and that null is handed over together with the
                            // message to report if closing fails.
                            com.google.firebase.crashlytics.internal.common.g.b(bufferedWriter, "Failed to close rollouts state file.");
                        }
                    }
                }
                break;
            }
            case 2: {
                InMobiSdk.a((Context) this.target, (String) this.arg1, (JSONObject) this.arg2, (SdkInitializationListener) this.arg3);
                break;
            }
            case 3: {
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.target, (JSONObject) this.arg2, (NativeAdSmashListener) this.arg3, (String) this.arg1);
                break;
            }
            case 4: {
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.target, (AdapterNativeAdData) this.arg1, (AdapterNativeAdViewBinder) this.arg2, (AdInfo) this.arg3);
                break;
            }
            case 5: {
                // The d instance stored in arg3 is passed second, before the two Strings from arg1
                // and arg2.
                com.chartboost.sdk.impl.d.a((Ad) this.target, (com.chartboost.sdk.impl.d) this.arg3, (String) this.arg1, (String) this.arg2);
                break;
            }
            case 6: {
                // Unpacks the transport context, the callback to notify and the event. target is
                // the scheduler whose backend registry and guard are used.
                final TransportContext transportContext = (TransportContext) this.arg1;
                final String backendName = transportContext.backendName;
                final ScheduleCallback callback = (ScheduleCallback) this.arg2;
                final TransportEvent baseEvent = (TransportEvent) this.arg3;
                DefaultScheduler transport = (DefaultScheduler) this.target;
                Logger schLOGGER = DefaultScheduler.LOGGER;
                try {
                    // Looks the backend up by the context's backend name. An unregistered name is
                    // reported to the callback as an IllegalArgumentException rather than thrown.
                    TransportBackend transportBackend = transport.backendRegistry.get(backendName);
                    if (transportBackend == null) {
                        String errorMsg = "Transport backend '" + backendName + "' is not registered";
                        schLOGGER.warning(errorMsg);
                        callback.onSchedule(new IllegalArgumentException(errorMsg));
                    } else {
                        // The backend must be a DecoratingBackend, because the event is decorated
                        // before storage. A backend of another class throws ClassCastException,
                        // which the catch below passes to the callback.
                        final TransportEvent restoreBaseEvent = ((DecoratingBackend) transportBackend).decorate(baseEvent);
                        final SynchronizationGuard executor = transport.guard;
                        // The task carries the scheduler, the context and the decorated event into
                        // the critical section, which the guard runs after being cast to
                        // EventStore.
                        SwitchTask task = new SwitchTask(transport, transportContext, restoreBaseEvent, 1);
                        ((EventStore) executor).runCriticalSection(task);
                        // Success is signalled with null, and only after the critical section
                        // returns without throwing.
                        callback.onSchedule(null);
                    }
                } catch (Exception ex) {
                    // Exceptions from lookup, decoration or the critical section are logged by
                    // message and reach the caller through the callback instead of propagating
                    // from this branch.
                    schLOGGER.warning("Error scheduling event " + ex.getMessage());
                    callback.onSchedule(ex);
                }
                break;
            }
            case 7: {
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.arg1, (MediaSource.MediaPeriodId) this.arg2, (MediaLoadData) this.arg3);
                break;
            }
            case 8: {
                g1_2.c((g1_2) this.target, (AppLovinNativeAdImpl) this.arg1, (Activity) this.arg2, (Uri) this.arg3);
                break;
            }
            case 9: {
                // Same receiver type as case 8, but arg1 holds an adview a_2 instance and the d
                // method is called.
                g1_2.d((g1_2) this.target, (com.applovin.impl.adview.a_2) this.arg1, (Activity) this.arg2, (Uri) this.arg3);
                break;
            }
            case 10: {
                i2_2.a((i2_2) this.target, (String) this.arg1, (h2_2) this.arg2, (JSONObject) this.arg3);
                break;
            }
            case 11: {
                com.applovin.impl.j_2.a((com.applovin.impl.j_2) this.target, (com.applovin.impl.j_2.b) this.arg3, (String) this.arg1, (String) this.arg2);
                break;
            }
            case 12: {
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) this.target, (Activity) this.arg1, (Context) this.arg2, (com.applovin.impl.i_2) this.arg3);
                break;
            }
            case 13: {
                // Unlike case 12, the Activity comes from arg3, after two Strings.
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.target, (String) this.arg1, (String) this.arg2, (Activity) this.arg3);
                break;
            }
            case 14: {
                // Arguments are passed in the order arg2, arg3, target, arg1, so the FormError
                // from arg1 goes last.
                com.applovin.impl.privacy.cmp.a_2.f((com.applovin.impl.m0_2) this.arg2, (com.applovin.impl.privacy.cmp.a_2.a_3) this.arg3, (com.applovin.impl.privacy.cmp.a_2) this.target, (FormError) this.arg1);
                break;
            }
            case 15: {
                // arg1 holds the ViewGroup, and it is passed last, after the Activity and the
                // observer.
                r2_2.c((r2_2) this.target, (Activity) this.arg2, (AppLovinFullscreenAdViewObserver) this.arg3, (ViewGroup) this.arg1);
                break;
            }
            case 16: {
                s1_2.e((s1_2) this.target, (String) this.arg1, (String) this.arg2, (Throwable) this.arg3);
                break;
            }
            case 17: {
                EventServiceImpl.b((EventServiceImpl) this.target, (String) this.arg1, (Map) this.arg2, (Map) this.arg3);
                break;
            }
            case 18: {
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, (File) this.arg1, (com.applovin.impl.sdk.d.c) this.arg2, (com.applovin.impl.sdk.d.a_2) this.arg3);
                break;
            }
            case 19: {
                ImageViewUtils.b((String) this.arg1, (com.applovin.impl.sdk.l_2) this.target, (ImageView) this.arg2, (Uri) this.arg3);
                break;
            }
            case 20: {
                x2_2.q((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.arg1, (AppLovinAdView) this.arg2, (AppLovinAdViewDisplayErrorCode) this.arg3);
                break;
            }
            case 21: {
                AFj1rSDK.f((AFj1rSDK) this.target, (Context) this.arg1, (Runnable) this.arg2, (AFd1zSDK) this.arg3);
                break;
            }
            case 22: {
                // Uses the exoplayer2 dispatcher and types, unlike case 7, which takes the media3
                // ones.
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.source.MediaSourceEventListener) this.arg1, (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) this.arg2, (com.google.android.exoplayer2.source.MediaLoadData) this.arg3);
                break;
            }
            case 23: {
                // arg3 must be a Long object; an Integer there fails the cast.
                Fa.b((Fa) this.target, (L2_2) this.arg1, (f3_2) this.arg2, (Long) this.arg3);
                break;
            }
            case 24: {
                Ge.p((Ge) this.target, (Context) this.arg1, (Ae) this.arg2, (Ge.b) this.arg3);
                break;
            }
            case 25: {
                // target must be an Xc, although the method called belongs to Za. The String from
                // arg1 goes third.
                Za.k((Xc) this.target, (LevelPlayReward) this.arg2, (String) this.arg1, (W0_2.a_2) this.arg3);
                break;
            }
            case 26: {
                final InitializationCallback config = (InitializationCallback) this.arg3;
                // The InitializationCallback from arg3 is passed last, after the context and the
                // String.
                VungleInitializer.a((VungleInitializer) this.target, (Context) this.arg2, (String) this.arg1, config);
                break;
            }
            case 27: {
                final BaseAdLoader.AssetListener assetDownloadListener = (BaseAdLoader.AssetListener) this.arg1;
                // Here target holds a File rather than a receiver object, and the loader from arg3
                // is passed last.
                BaseAdLoader.AssetListener.a((File) this.target, assetDownloadListener, (DownloadRequest) this.arg2, (BaseAdLoader) this.arg3);
                break;
            }
            case 28: {
                // Here target holds the DownloadRequest and arg3 holds the DownloadError.
                BaseAdLoader.AssetListener.c((DownloadRequest) this.target, (BaseAdLoader) this.arg1, (BaseAdLoader.AssetListener) this.arg2, (AssetDownloadListener.DownloadError) this.arg3);
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here, so an unknown code does not fail early. The
                // fields must then hold an Activity, a request, a placement type and a String.
                YNManager.e((Activity) this.target, (YNManager.YNRequest) this.arg2, (YNEnumPlacementType) this.arg3, (String) this.arg1);
                break;
            }
        }
    }
}
