/*
 * Hook for extra work on each loaded bitmap, given together with the params that produced it.
 */
package ru.sydezo.app.core.ui.imageloader.plugin

import android.graphics.Bitmap
import ru.sydezo.app.core.ui.imageloader.params.ImageLoaderParams

/**
 * Called with the loaded bitmap after each successful load.
 */
interface ImageLoaderPlugin {
    fun onImageLoaded(params: ImageLoaderParams, bitmap: Bitmap)
}
