// Stand-in for the Moloco Unity plug-in's component builders: build nothing.
package com.moloco.sdk.internal.unity_bridge;

public class MolocoUnityPlugin {
    public static Object createPluginComponent() {
        return null;
    }

    public static Object createPluginDependencies() {
        return null;
    }
}
