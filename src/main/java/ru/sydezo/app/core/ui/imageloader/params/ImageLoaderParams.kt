/*
 * Holds the immutable options the Coil engine reads on each load, including a drawable used as
 * both placeholder and error image.
 */
package ru.sydezo.app.core.ui.imageloader.params

import androidx.annotation.DrawableRes
import ru.sydezo.app.core.ui.imageloader.plugin.ImageLoaderPlugin
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy

data class ImageLoaderParams(
    val crossFade: Boolean = false,
    val grayscale: Boolean = false,
    val circle: Boolean = false,
    val scaleStrategy: ScaleStrategy = ScaleStrategy.None,
    val plugins: List<ImageLoaderPlugin> = emptyList(),
    @DrawableRes
    val drawableResId: Int = EMPTY_DRAWABLE_ID,
) {
    /**
     * -1 marks that no placeholder was chosen because it is the default for drawableResId.
     */
    fun isDrawableResIdEmpty(): Boolean = drawableResId == EMPTY_DRAWABLE_ID

    companion object {
        private const val EMPTY_DRAWABLE_ID = -1
    }
}
