package io.bidmachine.util.gradient

import android.graphics.Shader

/**
 * Supplies the shader a gradient paints with.
 */
interface ShaderProvider {
    fun getShader(flag: Boolean): Shader
}
