package io.bidmachine.iab.utils

import android.graphics.PointF
import io.bidmachine.rendering.model.ClickArea
import java.util.Random

object ClickPointHelper {

    init {
        PointF(0.5f, 0.7f)
    }

    /**
     * Генерирует точку клика с помощью переданного распределения.
     *
     * Если в области задан seed, генератор случайных чисел создаётся с ним
     * для воспроизводимого результата.
     *
     * @param area
     *         Определение области клика
     * @param distribution
     *         Распределение для генерации случайной точки
     *
     * @return Точка клика
     */
    @JvmStatic
    fun generateClickPoint(
        area: ClickArea,
        distribution: ClickSampler
    ): PointF {
        // The same seed gives the same Random sequence, so a seeded area always yields the same
        // point for a given sampler.
        val seed = area.seed
        val random = if (seed != null) Random(seed.toLong()) else Random()
        return distribution.sample(random, area)
    }
}
