/*
 * Maps a ColorStateList to its default color, and a null list to null.
 */
package io.bidmachine.util.gradient

import android.content.res.ColorStateList

object DefaultColorExtractor : (ColorStateList?) -> Int? {

    override fun invoke(colorStates: ColorStateList?): Int? {
        return colorStates?.defaultColor
    }
}
