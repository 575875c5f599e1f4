package io.bidmachine.rendering.internal.meanbackground

/**
 * The clamping of sampling steps to [components]' configured steps; nothing asks it for a step yet.
 */
internal class ClampStrategy(val components: MeanBackgroundComponents)
