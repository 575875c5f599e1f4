// Stand-in for a Moloco SDK class (the mediation that loads the SDK, not part of this build): its name and version.
package com.moloco.sdk.publisher;

public class MediationInfo {
    public final String name;
    public final String version;

    public MediationInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
