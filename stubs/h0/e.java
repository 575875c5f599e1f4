// Stand-in for the Facebook SDK's on-device model task enum (not part of this build).
package h0;

public enum e {
    MTML_APP_EVENT_PREDICTION,
}
