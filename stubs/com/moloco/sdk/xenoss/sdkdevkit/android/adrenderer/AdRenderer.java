// Stand-in for the Moloco ad renderer interface.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRenderer {
    void destroy();
}
