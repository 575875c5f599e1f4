// Stand-in for a Moloco SDK service class (not rebuilt here).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class d {
}
