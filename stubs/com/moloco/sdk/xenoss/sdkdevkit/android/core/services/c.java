// Stand-in for a Moloco core service internal (obfuscated name; the SDK is not part of this build).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class c {
}
