/*
 * Holds rendering tasks and the buckets that group them, each built with a mutable builder. A Task
 * carries a TaskName plus target, value and animation-effect strings. A TaskBucket has a mode,
 * state-group names, before, main and after task lists, and an animation-timing string. Each
 * builder starts from unspecified or empty values and is filled by chained setters and adders.
 * build copies the builder's current state into a new object whose fields cannot change, and each
 * type keeps one shared default made from an untouched builder.
 */
package io.bidmachine.protobuf.rendering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rendering protocol messages: the tasks of an event and the buckets they are grouped in.
 */
public final class Rendering {
    /**
     * Phase and Event have no fields of their own; they only give the nested Task and TaskBucket
     * their qualified names.
     */
    public static final class Phase {
        public static final class Event {
            public static final class Task {
                /**
                 * TASK_NAME_UNSPECIFIED is the name a Task gets when its builder's setName is
                 * never called.
                 */
                public enum TaskName {
                    TASK_NAME_UNSPECIFIED, TASK_NAME_START, TASK_NAME_MUTE, TASK_NAME_UNMUTE, TASK_NAME_TRACK,
                    TASK_NAME_CLOSE, TASK_NAME_SKIP, TASK_NAME_OPEN, TASK_NAME_SHOW, TASK_NAME_HIDE,
                    TASK_NAME_PROGRESS, TASK_NAME_SCHEDULE, TASK_NAME_LOCK_VISIBILITY, TASK_NAME_UNLOCK_VISIBILITY,
                    TASK_NAME_NOTIFY_OPEN, TASK_NAME_SIMULATE_CLICK, TASK_NAME_PRIVACY_SHEET, TASK_NAME_REPEAT,
                    TASK_NAME_TOGGLE_STATE_GROUPS, TASK_NAME_EXPAND, TASK_NAME_COLLAPSE, TASK_NAME_REQUEST_PERMISSION,
                    TASK_NAME_REPORT_CLICK, TASK_NAME_PLAY, TASK_NAME_PAUSE, TASK_NAME_CHANGE_LAYOUT,
                    TASK_NAME_CHANGE_ACTIVITY
                }

                /**
                 * This default is built once, when the class is initialized, from a fresh builder:
                 * name UNSPECIFIED and three empty strings. getDefaultInstance returns this same
                 * object on every call.
                 */
                private static final Task DEFAULT = new Builder().build();

                private final TaskName name;
                private final String target;
                private final String value;
                private final String animationEffect;

                /**
                 * The constructor copies the builder's values into final fields. They are an enum
                 * and strings, so a setter called on the builder after build leaves the built Task
                 * unchanged.
                 */
                private Task(Builder builder) {
                    name = builder.name;
                    target = builder.target;
                    value = builder.value;
                    animationEffect = builder.animationEffect;
                }

                public static Task getDefaultInstance() {
                    return DEFAULT;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public TaskName getName() {
                    return name;
                }

                public String getTarget() {
                    return target;
                }

                public String getValue() {
                    return value;
                }

                public String getAnimationEffect() {
                    return animationEffect;
                }

                public static final class Builder {
                    /**
                     * Builder fields start as UNSPECIFIED and empty strings rather than null. The
                     * setters store whatever they are given, null included, and the getters hand
                     * it back as is.
                     */
                    private TaskName name = TaskName.TASK_NAME_UNSPECIFIED;
                    private String target = "";
                    private String value = "";
                    private String animationEffect = "";

                    public Builder setName(TaskName name) {
                        this.name = name;
                        return this;
                    }

                    public Builder setTarget(String target) {
                        this.target = target;
                        return this;
                    }

                    public Builder setValue(String value) {
                        this.value = value;
                        return this;
                    }

                    public Builder setAnimationEffect(String animationEffect) {
                        this.animationEffect = animationEffect;
                        return this;
                    }

                    /**
                     * Each call makes a new Task from the current values, so one builder can
                     * produce several tasks that differ only in what was set between the calls.
                     */
                    public Task build() {
                        return new Task(this);
                    }
                }
            }

            public static final class TaskBucket {
                /**
                 * The default bucket has an empty mode, an empty timing string and four empty
                 * lists.
                 */
                private static final TaskBucket DEFAULT = new Builder().build();

                private final String mode;
                private final List<String> stateGroups;
                private final List<Task> beforeTasks;
                private final List<Task> tasks;
                private final List<Task> afterTasks;
                private final String animationTiming;

                /**
                 * Each list is copied and then wrapped as unmodifiable. For example, addTasks(A)
                 * then build gives b1 with [A]; addTasks(B) then build again gives b2 with [A, B],
                 * while b1 still holds [A]. Callers that try to change a returned list get an
                 * UnsupportedOperationException.
                 */
                private TaskBucket(Builder builder) {
                    mode = builder.mode;
                    stateGroups = Collections.unmodifiableList(new ArrayList<>(builder.stateGroups));
                    beforeTasks = Collections.unmodifiableList(new ArrayList<>(builder.beforeTasks));
                    tasks = Collections.unmodifiableList(new ArrayList<>(builder.tasks));
                    afterTasks = Collections.unmodifiableList(new ArrayList<>(builder.afterTasks));
                    animationTiming = builder.animationTiming;
                }

                public static TaskBucket getDefaultInstance() {
                    return DEFAULT;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public String getMode() {
                    return mode;
                }

                public List<String> getStateGroupsList() {
                    return stateGroups;
                }

                public List<Task> getBeforeTasksList() {
                    return beforeTasks;
                }

                public List<Task> getTasksList() {
                    return tasks;
                }

                public List<Task> getAfterTasksList() {
                    return afterTasks;
                }

                public String getAnimationTiming() {
                    return animationTiming;
                }

                public static final class Builder {
                    private String mode = "";
                    /**
                     * The builder's lists are final and only grow: nothing here removes or clears
                     * an entry, so a builder keeps everything added to it.
                     */
                    private final List<String> stateGroups = new ArrayList<>();
                    private final List<Task> beforeTasks = new ArrayList<>();
                    private final List<Task> tasks = new ArrayList<>();
                    private final List<Task> afterTasks = new ArrayList<>();
                    private String animationTiming = "";

                    public Builder setMode(String mode) {
                        this.mode = mode;
                        return this;
                    }

                    /**
                     * The add methods append in call order, and the built lists keep that order.
                     * Duplicates are kept, and so is null, because ArrayList accepts it.
                     */
                    public Builder addStateGroups(String stateGroup) {
                        stateGroups.add(stateGroup);
                        return this;
                    }

                    public Builder addBeforeTasks(Task task) {
                        beforeTasks.add(task);
                        return this;
                    }

                    public Builder addTasks(Task task) {
                        tasks.add(task);
                        return this;
                    }

                    public Builder addAfterTasks(Task task) {
                        afterTasks.add(task);
                        return this;
                    }

                    public Builder setAnimationTiming(String animationTiming) {
                        this.animationTiming = animationTiming;
                        return this;
                    }

                    public TaskBucket build() {
                        return new TaskBucket(this);
                    }
                }
            }
        }
    }
}
