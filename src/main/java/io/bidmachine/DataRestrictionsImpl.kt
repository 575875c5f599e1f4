package io.bidmachine

import io.bidmachine.internal.PlatformPrivacySettings
import io.bidmachine.internal.PublisherPrivacySettings
import io.bidmachine.internal.RestrictionSet

/**
 * The data restrictions of a session: which data may be sent, with the privacy values behind them.
 */
class DataRestrictionsImpl(
    @JvmField val restrictionSet: RestrictionSet,
    @JvmField val publisherSettings: PublisherPrivacySettings,
    @JvmField val platformSettings: PlatformPrivacySettings,
)
