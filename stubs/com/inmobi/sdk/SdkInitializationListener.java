// Stand-in for the InMobi SDK's initialisation listener (not rebuilt here).
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
