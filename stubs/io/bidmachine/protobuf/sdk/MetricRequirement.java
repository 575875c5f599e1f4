// Stand-in for a BidMachine protobuf model (a generated model, not part of this build): names its metric case.
package io.bidmachine.protobuf.sdk;

public class MetricRequirement {
    public enum MetricCase {
        GEOMETRY_METRIC, VISIBILITY_METRIC, LIFECYCLE_METRIC, OVERLAP_METRIC, METRIC_NOT_SET
    }

    public MetricCase metricCase = MetricCase.METRIC_NOT_SET;

    public MetricCase getMetricCase() {
        return metricCase;
    }
}
