package io.bidmachine.rendering.model

/**
 * A bucket of tasks bound to an event: leading and trailing tasks run in parallel around the main
 * tasks, which run in [mode]; the bucket runs only while one of its state groups is active.
 */
class EventTaskBucketParams(
    val mode: ExecutionMode,
    val stateGroups: List<String>,
    val leadingTasks: List<EventTaskParams>,
    val mainTasks: List<EventTaskParams>,
    val trailingTasks: List<EventTaskParams>,
)
