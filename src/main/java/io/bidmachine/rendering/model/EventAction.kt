package io.bidmachine.rendering.model

/**
 * Actions of event tasks; EventTask dispatches on the ordinal, so the order is fixed.
 */
enum class EventAction {
    /**
     * Ordinals run from 0 for Start to 25 for ChangeActivity. Inserting a constant shifts every
     * later one.
     */
    Start,
    Mute,
    UnMute,
    Track,
    Close,
    Skip,
    Open,
    Show,
    Hide,
    Progress,
    Schedule,
    LockVisibility,
    UnlockVisibility,
    NotifyOpen,
    SimulateClick,
    OpenPrivacySheet,
    Repeat,
    ToggleStateGroups,
    Expand,
    Collapse,
    RequestPermission,
    ReportClick,
    Play,
    Pause,
    ChangeLayout,
    ChangeActivity,
}
