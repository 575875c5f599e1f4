package io.bidmachine

import android.content.Context
import android.preference.PreferenceManager
import io.bidmachine.core.Logs
import io.bidmachine.internal.PrivacyHolder
import io.bidmachine.internal.PublisherPrivacySettings

/**
 * The SDK's public entry: starts it and takes the publisher's privacy settings.
 */
object BidMachine {

    /**
     * Keeps the application context, reads the IAB consent values that a consent platform writes
     * to the app's default preferences, starts analytics and runs the SDK's initialization.
     */
    @JvmStatic
    fun initialize(context: Context) {
        val sdk = BidMachineSdk.getInstance()
        // Only the application context is kept, so a passed Activity is not held beyond its own
        // life.
        val appContext = context.applicationContext
        sdk.appContext = appContext
        // The consent source and analytics are both set up before initTask starts the SDK.
        sdk.privacyHolder.iabSource =
            PrivacyHolder.IabSource(PreferenceManager.getDefaultSharedPreferences(appContext))
        BidMachineSdk.initializeAnalytics(appContext)
        sdk.initTask()
    }

    /** key names the setting that changed; the whole settings replace the publisher's. */
    @JvmStatic
    fun updatePrivacySettings(key: String, settings: PublisherPrivacySettings) {
        Logs.logger.log("PrivacyManager") { "Publisher privacy updated: $key" }
        // The whole settings object is replaced; a field left null here is unset, not carried over
        // from the previous settings.
        BidMachineSdk.getInstance().privacyHolder.publisherSettings = settings
    }

    /** FlaggedFunction's other kind: takes its flag and the value, and gives nothing. */
    @JvmStatic
    fun l(p0: Boolean, p1: io.bidmachine.internal.a_2?): Any? = null
}
