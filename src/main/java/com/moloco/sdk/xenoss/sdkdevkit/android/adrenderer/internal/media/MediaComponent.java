package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * Abstract subtype of OpenResult that adds no members of its own.
 */
public abstract class MediaComponent extends OpenResult {
}
