package scheduling

/**
 * The tasks of a queue that are still running; a task leaves the queue when it finishes.
 */
class TaskQueue {

    val active: MutableSet<Any> = LinkedHashSet()

    companion object {
        @JvmStatic
        fun finish(queue: TaskQueue?, task: Any) {
            // A null queue is ignored, and removing an absent task does nothing.
            queue ?: return
            // Every access to active must lock this same set.
            synchronized(queue.active) {
                queue.active.remove(task)
            }
        }
    }
}
