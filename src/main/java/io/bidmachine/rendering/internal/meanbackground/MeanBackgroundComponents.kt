/*
 * Assembles the mean background pipeline from one coroutine context and one config. View-stage
 * helpers are created lazily on first access, while the padding calculator and downscaler are
 * built once and shared by every processor and region extractor that the factories return. The
 * default context's SupervisorJob keeps one failed child from cancelling the others.
 */
package io.bidmachine.rendering.internal.meanbackground

import com.google.firebase.messaging.BitmapProcessor
import io.bidmachine.media3.exoplayer.hls.IntentLauncher
import io.bidmachine.media3.exoplayer.source.chunk.RegionExtractor
import io.bidmachine.rendering.internal.RenderingState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import sizing.SizeLimit

/**
 * Lazily instantiated mean background components, plus factories for bitmap processors and
 * region extractors built from [config].
 */
internal class MeanBackgroundComponents(
  val coroutineContext: CoroutineContext =
    SupervisorJob() + RenderingState.instance.backgroundDispatcher(),
  val config: MeanBackgroundConfig = MeanBackgroundConfig(),
) {

  val viewProcessorLazy: Lazy<ViewProcessor> = lazy { ViewProcessor(this) }
  val viewResolverLazy: Lazy<ViewResolver> = lazy { ViewResolver() }
  val viewCapturerLazy: Lazy<ViewCapturer> = lazy { ViewCapturer() }
  val viewExtractorLazy: Lazy<ViewExtractor> = lazy { ViewExtractor(this) }
  val processorLazy: Lazy<ViewProcessor> = lazy { ViewProcessor() }
  val clampStrategyLazy: Lazy<ClampStrategy> = lazy { ClampStrategy(this) }

  /**
   * Mode 3 matches no fixed case, so padding scales between min and max by maxPadding over the
   * larger side.
   */
  val paddingCalculator = SamplingStrategy(3)
  val sampler =
    IntentLauncher(
      PixelSampler(config.minSampleCount, config.maxSampleCount, SizeLimit(config.dimensionsPx.last))
    )
  /**
   * Caps bitmap size at the upper end of config.dimensionsPx.
   */
  val downscaler = BitmapDownscaler(SizeLimit(config.dimensionsPx.last))

  fun createProcessor(defaultColor: Int?): BitmapProcessor {
    // A fresh color calculator on each call lets every processor keep its own default color.
    val colorCalculator =
      IntentLauncher(
        MeanColorCalculator(
          defaultColor,
          config.alphaThreshold,
          config.darkThreshold,
          config.lightThreshold,
        )
      )
    return BitmapProcessor(coroutineContext, downscaler, colorCalculator, paddingCalculator)
  }

  fun createRegionExtractor(defaultColor: Int?): RegionExtractor {
    // The !! makes a null defaultColor throw NullPointerException here; step bounds come from both
    // ends of samplingStepsPx.
    val extractorConfig =
      Config(
        defaultColor = defaultColor!!,
        maxDimensionPx = config.dimensionsPx.last,
        minSampleStepPx = config.samplingStepsPx.first,
        maxSampleStepPx = config.samplingStepsPx.last,
        samplingStrategy = SamplingStrategy.SCALED,
      )
    return RegionExtractor(extractorConfig, paddingCalculator)
  }
}
