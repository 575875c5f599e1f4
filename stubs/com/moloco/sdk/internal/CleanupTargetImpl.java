// Stand-in for the Moloco SDK's media cleanup target.
package com.moloco.sdk.internal;

public class CleanupTargetImpl implements CleanupTarget {
}
