package io.bidmachine.rendering.internal.state;

/**
 * Describes the current state of a renderer
 */
public enum LifecycleState {
    /**
     * Constant order gives each state its ordinal, so reordering changes ordinal values.
     */
    LoadingStarted,
    Loaded,
    FailedToLoad,
    ShowInitiated,
    CommitVisible,
    ViewabilityShow,
    Shown,
    FailedToShow,
    Clicked,
    Appeared,
    Disappeared,
    Finished,
    Expired,
    Expanded,
    Collapsed,
    Destroyed;
}
