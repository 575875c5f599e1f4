/*
 * Runs one of many background jobs chosen by kind. Many of them make a single call, and most of
 * the rest wrap their body in a CrashShield check plus catch, so a failure goes to handleThrowable
 * instead of leaving run. The larger branches work on shared static holders: they reload event
 * rules into RuleStore, toggle one IdleTaskHandler on the calling thread's queue, swap or read the
 * pending events in com.facebook.appevents.h.a, log purchases and subscriptions through
 * PurchaseLogger, restore a saved session into SessionStore, and load cached or downloaded models
 * into ModelManager. Between runs nothing persists except what these branches write to those
 * holders and to shared preferences.
 */
package app.dispatch

import android.os.Looper
import android.preference.PreferenceManager
import appsource.SourceApplicationInfo
import billing.PurchaseHistoryReader
import billing.PurchaseLogger
import billing.PurchaseTracker
import com.applovin.impl.t7
import com.appsflyer.internal.AFj1rSDK
import com.facebook.appevents.internal.SessionInfo as l_2
import com.facebook.u_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.inmobi.media.Fm
import com.inmobi.media.Lm
import com.inmobi.media.X3_2
import com.inmobi.media.Y5_2
import com.inmobi.media.hj
import com.inmobi.media.qk
import com.ogury.ad.internal.x6
import com.vungle.ads.AnalyticsClient
import crashshield.CrashShield
import eventrules.RuleStore
import eventrules.RulesManager
import flushconfig.FlushSettings
import idle.IdleTaskHandler
import internal.J.N_2
import models.ModelManager
import pending.PendingEvents
import session.SessionStore
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several background tasks, selected by [kind]. */
class BackgroundTaskRunnable(
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 to 11, 13, 16, 17, 18 and 23 each make one unguarded call with no arguments,
            // so an exception from them propagates out of run.
            0 -> Fm.b()
            1 -> Lm.d()
            2 -> X3_2.a()
            3 -> Y5_2.H()
            4 -> Y5_2.F()
            5 -> Y5_2.N()
            6 -> Y5_2.J()
            7 -> Y5_2.P()
            8 -> Y5_2.L()
            9 -> hj.c()
            10 -> qk.b()
            11 -> com.mbridge.msdk.config.component.common.util.d.d()
            // only reads the field, which loads the receiver class
            12 -> AlarmManagerSchedulerBroadcastReceiver.a
            13 -> x6.a()
            14 -> {
                // Rules load only when identifiers is null or its e flag is false. In that case
                // enabled is still set to true afterwards, even if the settings, the rule string
                // or its parsing are missing or fail, because only the inner try guards them.
                if (!CrashShield.isObjectCrashing(RulesManager::class.java)) {
                    try {
                        val context = u_2.a()
                        val identifiers = com.facebook.internal.b.a(context)

                        if (identifiers == null || !identifiers.e) {
                            val manager = RulesManager.instance
                            // The inner guard is keyed on the manager instance and the outer one
                            // on the class. A failure while fetching settings is therefore
                            // reported against the instance and does not stop enabled from being
                            // set.
                            if (!CrashShield.isObjectCrashing(manager)) {
                                try {
                                    val settings = com.facebook.internal.I.f(u_2.b(), false)
                                    if (settings != null) {
                                        val rulesFromServer = settings.k
                                        if (rulesFromServer != null) {
                                            try {
                                                // The store is cleared before the JSON is parsed, so
                                                // a malformed rule string leaves it empty, and the
                                                // JSONException is dropped without a report.
                                                RuleStore.rules().clear()
                                                RuleStore.f(JSONObject(rulesFromServer))
                                            } catch (e: JSONException) {
                                            }
                                        }
                                    }
                                } catch (th: Throwable) {
                                    CrashShield.handleThrowable(manager, th)
                                }
                            }
                            RulesManager.enabled = true
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(RulesManager::class.java, th)
                    }
                }
            }
            15 -> {
                // At most one IdleTaskHandler is held. One is created and registered when enabled
                // and none is held; it is unregistered and dropped when disabled and one is held;
                // the other two cases change nothing. Looper.myQueue uses the calling thread, so
                // this kind must run on a Looper thread, and removal takes effect only on the
                // thread that registered it.
                val enabled = N_2.MnfJQqTB()
                val current = IdleTaskHandler.instance
                if (current == null && enabled) {
                    IdleTaskHandler.instance = IdleTaskHandler()
                    Looper.myQueue().addIdleHandler(IdleTaskHandler.instance)
                } else if (current != null && !enabled) {
                    Looper.myQueue().removeIdleHandler(IdleTaskHandler.instance)
                    IdleTaskHandler.instance = null
                }
            }
            16 -> t7.c()
            17 -> AFj1rSDK.a()

            18 -> com.facebook.appevents.c.a()
            19 -> {
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.h::class.java)) {
                    try {
                        // c is cleared first, even when no flush follows. o_2.TIMER is passed to
                        // h.d only when FlushSettings reports a behavior other than
                        // k_2.EXPLICIT_ONLY.
                        com.facebook.appevents.h.c = null
                        if (FlushSettings.getFlushBehavior() != com.facebook.appevents.k_2.EXPLICIT_ONLY) {
                            com.facebook.appevents.h.d(com.facebook.appevents.o_2.TIMER)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.h::class.java, th)
                    }
                }
            }
            20 -> {
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.h::class.java)) {
                    try {
                        // The current h.a is handed to i_2.q before the field is replaced, so q
                        // gets the collection as it stood and later additions land in the new
                        // PendingEvents(12). If q throws, the field keeps its old value.
                        com.facebook.appevents.i_2.q(com.facebook.appevents.h.a)
                        com.facebook.appevents.h.a = PendingEvents(12)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.h::class.java, th)
                    }
                }
            }
            21 -> {
                // The HashSet collects distinct application ids from the keys of h.a, so f runs
                // once per id. For example, three keys sharing two ids give two calls.
                val applicationIds = HashSet<String>()
                // This stays null if the guard skips or the read throws, and orEmpty then makes
                // both loops do nothing.
                var keysIncludingInvalidOnes: Set<*>? = null
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.h::class.java)) {
                    try {
                        keysIncludingInvalidOnes = com.facebook.appevents.h.a.keySet()
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.h::class.java, th)
                    }
                }

                for (key in keysIncludingInvalidOnes.orEmpty()) {
                    // The cast sits outside the guard, so every key must be a
                    // com.facebook.appevents.b or a ClassCastException leaves run.
                    applicationIds.add((key as com.facebook.appevents.b).b)
                }

                for (applicationId in applicationIds) {
                    com.facebook.internal.I.f(applicationId, true)
                }
            }
            22 -> {
                // The flag is read before the guard. size is taken once, so the loop visits only
                // the callbacks present at the start, in index order, and calls each with a(true).
                // The finally resets the flag to false even when a callback throws, and that throw
                // then goes to handleThrowable.
                val running = com.facebook.internal.P_2.d
                if (!CrashShield.isObjectCrashing(com.facebook.internal.P_2::class.java)) {
                    try {
                        try {
                            val callbacks = com.facebook.internal.P_2.b
                            val size = callbacks.size
                            var i = 0
                            while (i < size) {
                                val callback = callbacks[i]
                                i++
                                (callback as com.facebook.internal.O_2).a(true)
                            }
                        } finally {
                            running.set(false)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.internal.P_2::class.java, th)
                    }
                }
            }
            23 -> AnalyticsClient.b()
            24 -> {
                val context = u_2.a()
                // Current purchases are tried first, and the purchase history is read only when
                // that list is empty.
                val purchases = PurchaseHistoryReader.getPurchases(context, PurchaseLogger.billingService)
                var purchaseHistory: List<*>? = purchases
                if (purchases.isEmpty()) {
                    val billingService = PurchaseLogger.billingService
                    var history: List<*>? = null
                    if (!CrashShield.isObjectCrashing(PurchaseHistoryReader::class.java)) {
                        try {
                            val empty = ArrayList<Any?>()
                            // The fallback gives an empty list when billingService is null, or
                            // when findClass or findMethod returns null for the billing interface
                            // or its getPurchaseHistory. It gives null when the guard skips or a
                            // throw is handled, and that null is what gets logged.
                            history = if (billingService != null) {
                                val reader = PurchaseHistoryReader.instance
                                val billingClass = reader.findClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (billingClass != null && reader.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    reader.filterPurchases(reader.getPurchaseHistory(context, billingService))
                                } else {
                                    empty
                                }
                            } else {
                                empty
                            }
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(PurchaseHistoryReader::class.java, th)
                        }
                    }
                    purchaseHistory = history
                }

                // False here matches the current-purchase logging in kind 25; only subscriptions
                // are logged with true.
                PurchaseLogger.logPurchases(context, purchaseHistory, false)
            }
            25 -> {
                val context = u_2.a()
                PurchaseLogger.logPurchases(
                    context,
                    PurchaseHistoryReader.getPurchases(context, PurchaseLogger.billingService),
                    false
                )
                val billingService = PurchaseLogger.billingService
                // Subscriptions stay null if the guard skips or the "subs" fetch throws, and that
                // null is still passed to logPurchases after the current purchases were logged.
                var subscriptions: List<*>? = null
                if (!CrashShield.isObjectCrashing(PurchaseHistoryReader::class.java)) {
                    try {
                        val reader = PurchaseHistoryReader.instance
                        subscriptions = reader.filterPurchases(reader.getPurchasesOfType(context, billingService, "subs"))
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(PurchaseHistoryReader::class.java, th)
                    }
                }
                PurchaseLogger.logPurchases(context, subscriptions, true)
            }
            26 -> {
                // Kinds 26 and 27 run the same guarded update.
                if (!CrashShield.isObjectCrashing(PurchaseTracker::class.java)) {
                    try {
                        PurchaseTracker.instance.update()
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(PurchaseTracker::class.java, th)
                    }
                }
            }
            27 -> {
                if (!CrashShield.isObjectCrashing(PurchaseTracker::class.java)) {
                    try {
                        PurchaseTracker.instance.update()
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(PurchaseTracker::class.java, th)
                    }
                }
            }
            28 -> {
                // A session is restored from preferences only when SessionStore holds none. Start
                // time, end time and id must all be present; a zero time or a missing id stores
                // null, which leaves the store empty. Example: start 1000, end 5000 and a stored
                // id give a session built from (1000, 5000) with the saved interruption count, or
                // 0 if that is absent.
                if (SessionStore.currentSession == null) {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(u_2.a())
                    val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: l_2? = null
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        sessionInfo = l_2(startTime, endTime)
                        sessionInfo.b_3 = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(u_2.a())
                        var sourceInfo: SourceApplicationInfo? = null
                        // Source info is attached only when the calling package key exists;
                        // otherwise g is set to null.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = sourcePreferences.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val openedByApplink = sourcePreferences.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            sourceInfo = SourceApplicationInfo(callingPackage, openedByApplink)
                        }
                        sessionInfo.g = sourceInfo
                        // f is the time of restoring and is not read from storage.
                        sessionInfo.f = System.currentTimeMillis()
                        // A malformed id makes UUID.fromString throw IllegalArgumentException, and
                        // nothing in this branch catches it, so it leaves run.
                        sessionInfo.e_3 = UUID.fromString(sessionId)
                    }
                    SessionStore.currentSession = sessionInfo
                }
            }
            else -> {
                if (!CrashShield.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        val contextBuddy = u_2.a()
                        val prefsStore = contextBuddy.getSharedPreferences(
                            "com.facebook.internal.MODEL_STORE",
                            0
                        )
                        val response = prefsStore.getString("models", null)

                        // A null or empty stored string gives an empty object, which forces a
                        // download. Malformed text makes JSONObject throw JSONException, which the
                        // empty catch for Exception drops, so that run loads and enables nothing;
                        // only Throwables outside Exception reach handleThrowable.
                        val rawSuggestedEvents = if (response != null && response.isNotEmpty()) {
                            JSONObject(response)
                        } else {
                            JSONObject()
                        }

                        // needDownload stays true unless the ModelRequest check passes, the cached
                        // object is non-empty, the manager is not flagged as crashing and a
                        // timestamp was stored. Example: a timestamp two days old gives an age of
                        // 172800000 ms, below 259200000, so the cache is reused.
                        var needDownload = true
                        val prefsStoreTimestamp = prefsStore.getLong("model_request_timestamp", 0)

                        val modelRequestEnabled = com.facebook.internal.B.b(com.facebook.internal.y_2.ModelRequest)
                        val manager = ModelManager.instance
                        if (modelRequestEnabled
                            && rawSuggestedEvents.length() != 0
                            && !CrashShield.isObjectCrashing(manager) && prefsStoreTimestamp != 0L
                        ) {
                            try {
                                // stored models are reused for up to three days
                                needDownload =
                                    System.currentTimeMillis() - prefsStoreTimestamp >= 259200000L
                            } catch (th: Throwable) {
                                CrashShield.handleThrowable(manager, th)
                            }
                        }
                        if (needDownload) {
                            // A null download returns from run at once, so neither the cache nor
                            // its timestamp changes and enableFeatures is not called.
                            val downloadedRawSuggestedEvents = manager.downloadModels() ?: return
                            // Storing the download with the current time restarts the reuse window
                            // for later runs.
                            prefsStore.edit()
                                .putString(
                                    "models",
                                    downloadedRawSuggestedEvents.toString()
                                )
                                .putLong("model_request_timestamp", System.currentTimeMillis())
                                .apply()
                            manager.addModels(downloadedRawSuggestedEvents)
                        } else {
                            manager.addModels(rawSuggestedEvents)
                        }
                        // This runs after either path, whether the models came from the cache or
                        // from a download.
                        manager.enableFeatures()
                    } catch (e: Exception) {
                    } catch (th2: Throwable) {
                        CrashShield.handleThrowable(ModelManager::class.java, th2)
                    }
                }
            }
        }
    }
}
