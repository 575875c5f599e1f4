package io.bidmachine.rendering.internal.view;

/**
 * Marker interface.
 */
public interface RenderingViewMarker {

}
