/*
 * Each setter replaces the held ImageLoaderParams with a modified copy, so an instance already
 * returned by build never changes after later calls. Calling a setter again overwrites its earlier
 * value. The setters return Unit, so they cannot be chained.
 */
package ru.sydezo.app.core.ui.imageloader.params

import androidx.annotation.DrawableRes
import ru.sydezo.app.core.ui.imageloader.plugin.ImageLoaderPlugin
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy

/**
 * Builder for [ImageLoaderParams]
 */
class ImageLoaderParamsBuilder(
    private var params: ImageLoaderParams = ImageLoaderParams()
) {

    fun crossFade(enable: Boolean) {
        params = params.copy(crossFade = enable)
    }

    fun grayscale(enable: Boolean) {
        params = params.copy(grayscale = enable)
    }

    fun circle(enable: Boolean) {
        params = params.copy(circle = enable)
    }

    fun scaleStrategy(strategy: ScaleStrategy) {
        params = params.copy(scaleStrategy = strategy)
    }

    /**
     * Drawable shown in the ImageView while the image loads and if loading fails.
     */
    fun placeholder(@DrawableRes drawableResId: Int) {
        params = params.copy(drawableResId = drawableResId)
    }

    /**
     * Replaces the whole plugin list, so a call with no arguments clears it and a second call
     * drops the first call's plugins.
     */
    fun plugins(vararg plugins: ImageLoaderPlugin) {
        params = params.copy(plugins = plugins.asList())
    }

    fun build(): ImageLoaderParams = params

    companion object {
        /**
         * Starts from existing params, so only the setters called afterward change them.
         */
        fun from(params: ImageLoaderParams): ImageLoaderParamsBuilder {
            return ImageLoaderParamsBuilder(params)
        }
    }
}
