package com.moloco.sdk.internal.services.init;

// Why an SDK init request failed.
public enum InitErrorType {
    /**
     * Adding or reordering constants changes their ordinal() values.
     */
    NetworkError,
    ServerError,
    ParseError,
    InvalidAppKey,
    Unknown,
    RequestTimeout
}
