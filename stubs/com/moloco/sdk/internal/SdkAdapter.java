// Stand-in for the Moloco SDK's adapter.
package com.moloco.sdk.internal;

public class SdkAdapter {
}
