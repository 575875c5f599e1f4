/*
 * Packages one static call, its receiver and up to two arguments as a Runnable, so the call
 * happens only when run() is invoked by whatever thread or executor receives the task. The
 * constructors store an operation code and three untyped slots. run() switches on that code, casts
 * target, firstArg and secondArg to the types that case expects, and passes them on. Nothing is
 * checked when the task is built, so a code paired with arguments of the wrong types fails with
 * ClassCastException only once run() executes. All fields are final, so each run repeats the same
 * call.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.a1_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.g3;
import com.applovin.impl.h1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.k4;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ej;
import com.inmobi.media.Jq;
import com.inmobi.media.Oj;
import com.inmobi.media.Pm;
import com.inmobi.media.Z3_2;
import com.inmobi.media.an;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.el;
import com.inmobi.media.hl;
import com.inmobi.media.ib;
import com.inmobi.media.kb;
import com.inmobi.media.n1_2;
import com.inmobi.media.qq;
import com.inmobi.media.ub;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ogury.ad.internal.e2_2;
import com.ogury.ad.internal.nh;
import com.onesignal.core.activities.PermissionsActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager;

import org.json.JSONObject;

// Runs one of several deferred SDK callbacks, chosen by the operation code.
public final class DispatchTask implements Runnable {
    /**
     * The object the chosen call acts on. run() casts it to a type fixed by the operation code and
     * passes it as the call's first argument in every case except case 1.
     */
    public final Object target;
    /**
     * Selects the case in run(). Codes 0 to 28 each have their own case, and every other int,
     * negatives included, falls to the default case.
     */
    public final int operation;

    /**
     * Call arguments kept as Object and cast only inside run(). A null passes any reference cast,
     * so it is forwarded unchanged to the callee.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixed to operation 1. The n1_2 value goes into firstArg, the Pm into target and the status
     * into secondArg, which is exactly the layout case 1 casts back out.
     */
    public DispatchTask(n1_2 outer, Pm pm, InMobiAdRequestStatus status) {
        operation = 1;
        this.firstArg = outer;
        this.target = pm;
        this.secondArg = status;
    }

    /**
     * The caller must pair each code with objects of exactly the types its case casts to, since
     * nothing is validated here.
     */
    public DispatchTask(Object target, Object firstArg, Object secondArg, int operation) {
        this.operation = operation;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Each case ends with break. Without it, control would fall into the next case and cast
        // the same fields to unrelated types, throwing ClassCastException.
        switch (operation) {
            case 0:
                Pm.a((Pm) target, (Oj) firstArg, (HashMap) secondArg);
                break;

            case 1: {
                Pm pm = (Pm) target;
                InMobiAdRequestStatus status = (InMobiAdRequestStatus) secondArg;
                // Unlike every other case, the receiver from target goes second here, after
                // firstArg.
                Pm.a((n1_2) firstArg, pm, status);
                break;
            }

            case 2: {
                ViewGroup container = (ViewGroup) firstArg;
                Jq jq = (Jq) secondArg;
                Z3_2.a((Z3_2) target, container, jq);
                break;
            }

            case 3: {
                JSONObject json = (JSONObject) firstArg;
                // The second slot must hold a java.lang.Error, not just any Throwable; an
                // Exception stored here fails the cast.
                Error error = (Error) secondArg;
                an.b((InMobiUnifiedIdInterface) target, json, error);
                break;
            }

            case 4: {
                ImageView imageView = (ImageView) firstArg;
                Pair pair = (Pair) secondArg;
                el.a((hl) target, imageView, pair);
                break;
            }

            case 5:
                // Codes 5 and 6 both call ib.a on an ib. The cast types (kb plus Activity versus
                // Ej plus Context) decide which overload Java picks, so changing a cast can
                // silently switch methods.
                ib.a((ib) target, (kb) firstArg, (Activity) secondArg);
                break;

            case 6: {
                Ej ej = (Ej) firstArg;
                Context context = (Context) secondArg;
                ib.a((ib) target, ej, context);
                break;
            }

            case 7: {
                Function0 fnFirst = (Function0) firstArg;
                Function1 fnSecond = (Function1) secondArg;
                // Codes 7 and 8 likewise reach two n1_2.a overloads, told apart only by the static
                // types of the cast arguments.
                n1_2.a((n1_2) target, fnFirst, fnSecond);
                break;
            }

            case 8: {
                Ej ej = (Ej) firstArg;
                String value = (String) secondArg;
                n1_2.a((n1_2) target, ej, value);
                break;
            }

            case 9: {
                qq assetCache = (qq) firstArg;
                Context context = (Context) secondArg;
                // The call is qq.a, but the receiver slot holds a web asset cache config and the
                // qq value travels in firstArg.
                qq.a((AdConfig.WebAssetCacheConfig) target, assetCache, context);
                break;
            }

            case 10: {
                ub handler = (ub) firstArg;
                String str = (String) secondArg;
                ub.a((Ej) target, handler, str);
                break;
            }

            case 11: {
                Object value = secondArg;
                // secondArg is forwarded as a plain Object with no cast, so any value, null
                // included, reaches the call; case 13 does the same.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) target, (String) firstArg, value);
                break;
            }

            case 12:
                e2_2.a((e2_2) target, (Function1) firstArg, (Throwable) secondArg);
                break;

            case 13: {
                Function1 fn = (Function1) firstArg;
                Object obj = secondArg;
                nh.a((nh) target, fn, obj);
                break;
            }

            case 14: {
                String[] perms = (String[]) firstArg;
                // Both arrays are forwarded as given; run() does not compare their lengths.
                int[] results = (int[]) secondArg;
                PermissionsActivity.a((PermissionsActivity) target, perms, results);
                break;
            }

            case 15: {
                Application application = (Application) firstArg;
                String str = (String) secondArg;
                BaseViewabilityManager.a((BaseViewabilityManager) target, application, str);
                break;
            }

            case 16: {
                // Codes 16 to 18 call static methods on the media3 audio, DRM and media source
                // event dispatcher classes, with the dispatcher itself as the first argument.
                Format format = (Format) firstArg;
                DecoderReuseEvaluation eval = (DecoderReuseEvaluation) secondArg;
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, format, eval);
                break;
            }

            case 17:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) firstArg, (Exception) secondArg);
                break;

            case 18:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) firstArg, (MediaLoadData) secondArg);
                break;

            case 19: {
                com.applovin.impl.w0_2 source = (com.applovin.impl.w0_2) firstArg;
                Activity activity = (Activity) secondArg;
                a1_2.b((a1_2) target, source, activity);
                break;
            }

            case 20: {
                String title = (String) firstArg;
                String msg = (String) secondArg;
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, title, msg);
                break;
            }

            case 21: {
                h1_2 event = (h1_2) firstArg;
                CustomTabsSession session = (CustomTabsSession) secondArg;
                // Codes 21 and 22 both call into g1_2 with a CustomTabsSession; 21 passes an h1_2
                // to b, and 22 passes a List to a.
                g1_2.b((g1_2) target, event, session);
                break;
            }

            case 22: {
                List actions = (List) firstArg;
                CustomTabsSession session = (CustomTabsSession) secondArg;
                g1_2.a((g1_2) target, actions, session);
                break;
            }

            case 23: {
                h2_2 type = (h2_2) firstArg;
                List slots = (List) secondArg;
                i2_2.b((i2_2) target, type, slots);
                break;
            }

            case 24: {
                View view = (View) firstArg;
                List slots = (List) secondArg;
                k4.f((k4) target, view, slots);
                break;
            }

            case 25: {
                String id = (String) firstArg;
                Runnable task = (Runnable) secondArg;
                // The Runnable in secondArg is only handed to k4.a; this task does not run it.
                k4.a((k4) target, id, task);
                break;
            }

            case 26: {
                com.applovin.impl.mediation.ads.a_2.a_3 reason = (com.applovin.impl.mediation.ads.a_2.a_3) firstArg;
                com.applovin.impl.i_2 listener = (com.applovin.impl.i_2) secondArg;
                MaxAdViewImpl.l((MaxAdViewImpl) target, reason, listener);
                break;
            }

            case 27: {
                g3 type = (g3) firstArg;
                MaxAd ad = (MaxAd) secondArg;
                // Codes 27 and 28 share a MaxFullscreenAdImpl.b receiver. Code 27 passes a g3 and
                // a MaxAd to b, and code 28 passes a string and a MaxError to a.
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) target, type, ad);
                break;
            }

            case 28: {
                String adUnitId = (String) firstArg;
                MaxError error = (MaxError) secondArg;
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) target, adUnitId, error);
                break;
            }

            // Catches every code outside 0 to 28. For example, codes 29 and -1 both cast target to
            // l_2, firstArg to String and secondArg to the sdk.ad.b type before calling q7.b.
            default: {
                String adUnitId = (String) firstArg;
                com.applovin.impl.sdk.ad.b appLovinAd = (com.applovin.impl.sdk.ad.b) secondArg;
                q7.b((com.applovin.impl.sdk.l_2) target, adUnitId, appLovinAd);
                break;
            }
        }
    }
}
