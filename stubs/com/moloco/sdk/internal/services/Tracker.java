// Stand-in for the Moloco SDK's tracker.
package com.moloco.sdk.internal.services;

public interface Tracker {
}
