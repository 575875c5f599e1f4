// Stand-in for the Moloco SDK's media download event.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class DownloadEvent {
}
