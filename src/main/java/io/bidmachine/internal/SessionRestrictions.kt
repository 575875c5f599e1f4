/*
 * Holds, for one session, its restriction mode, the publisher's and the platform's privacy
 * settings, the active kinds and a unified restriction set; every field is a read-only val fixed
 * at construction.
 */
package io.bidmachine.internal

/**
 * The privacy restrictions in force for one session.
 */
class SessionRestrictions(
    @JvmField val sessionId: String,
    @JvmField val restrictionMode: RestrictionMode,
    @JvmField val publisherSettings: PublisherPrivacySettings,
    @JvmField val platformSettings: PlatformPrivacySettings,
    @JvmField val activeKinds: List<PrivacyKind>,
    @JvmField val unifiedBehavior: RestrictionSet,
    @JvmField val privacyRestrictions: io.bidmachine.DataRestrictionsImpl,
    @JvmField val sessionIdentity: SessionIdentity,
)

class SessionIdentity(@JvmField val sessionId: String)
