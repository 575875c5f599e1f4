/*
 * Wraps a Response, which holds the list of task buckets returned for a rendering task permission
 * request. Both classes only store and return what they are given.
 */
package io.bidmachine.protobuf.rendering;

import java.util.List;

/**
 * The answer to a rendering task permission request: the task buckets to run.
 */
public final class RenderingTaskPermission {
    private final Response response;

    public RenderingTaskPermission(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public static final class Response {
        private final List<Rendering.Phase.Event.TaskBucket> taskBuckets;

        /**
         * The list reference is stored as given, without a copy. If the caller changes that list
         * later, the change shows through getTaskBucketsList.
         */
        public Response(List<Rendering.Phase.Event.TaskBucket> taskBuckets) {
            this.taskBuckets = taskBuckets;
        }

        public List<Rendering.Phase.Event.TaskBucket> getTaskBucketsList() {
            return taskBuckets;
        }
    }
}
