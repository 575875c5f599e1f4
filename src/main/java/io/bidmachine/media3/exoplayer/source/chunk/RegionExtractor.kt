package io.bidmachine.media3.exoplayer.source.chunk

import io.bidmachine.rendering.internal.meanbackground.Config
import io.bidmachine.rendering.internal.meanbackground.PaddingCalculator

/**
 * The region sampling set up by MeanBackgroundComponents.createRegionExtractor: its [config] and
 * the [paddingCalculator] that insets the sampled edges.
 */
internal class RegionExtractor(val config: Config, val paddingCalculator: PaddingCalculator)
