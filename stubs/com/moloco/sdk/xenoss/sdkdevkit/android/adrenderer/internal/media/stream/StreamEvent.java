// Stand-in for the Moloco SDK's media stream event.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class StreamEvent {
}
