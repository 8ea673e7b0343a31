/*
 * Loads an image from a URL or file into an ImageView, plain or circular. Each call builds params
 * from shared defaults, applies the caller's builder block, configures a freshly made engine and
 * then loads. configureImageLoader replaces those defaults, so it affects only loads started after
 * it.
 */
@file:JvmName("ImageLoaderExtensionKt")

package ru.sydezo.app.core.ui.imageloader

import android.content.Context
import android.widget.ImageView
import java.io.File
import ru.sydezo.app.core.ui.imageloader.params.ImageLoaderParams
import ru.sydezo.app.core.ui.imageloader.params.ImageLoaderParamsBuilder

/**
 * Shared starting params for all four loaders here; configureImageLoader replaces them as a whole.
 */
private var baseParams = ImageLoaderParams()

fun ImageView.loadImage(url: String, paramsBuilder: ImageLoaderParamsBuilder.() -> Unit = {}) {
    val imageLoaderEngine = getImageLoaderEngine()
    // Starting from baseParams means the caller's block is applied on top of the defaults.
    val imageLoaderParamsBuilder = ImageLoaderParamsBuilder.from(baseParams)
    paramsBuilder(imageLoaderParamsBuilder)
    // The load calls take no params, so they must reach the engine through configure first.
    imageLoaderEngine.configure(imageLoaderParamsBuilder.build())
    imageLoaderEngine.loadImage(this, url)
}

fun ImageView.loadImage(file: File, paramsBuilder: ImageLoaderParamsBuilder.() -> Unit = {}) {
    val imageLoaderEngine = getImageLoaderEngine()
    val imageLoaderParamsBuilder = ImageLoaderParamsBuilder.from(baseParams)
    paramsBuilder(imageLoaderParamsBuilder)
    imageLoaderEngine.configure(imageLoaderParamsBuilder.build())
    imageLoaderEngine.loadImage(this, file)
}

fun ImageView.loadCircleImage(url: String, paramsBuilder: ImageLoaderParamsBuilder.() -> Unit = {}) {
    val imageLoaderEngine = getImageLoaderEngine()
    // Circle is set before the caller's block runs, so the block sees it as the default.
    val imageLoaderParamsBuilder = ImageLoaderParamsBuilder.from(
        baseParams.copy(circle = true)
    )
    paramsBuilder(imageLoaderParamsBuilder)
    imageLoaderEngine.configure(imageLoaderParamsBuilder.build())
    imageLoaderEngine.loadImage(this, url)
}

fun ImageView.loadCircleImage(file: File, paramsBuilder: ImageLoaderParamsBuilder.() -> Unit = {}) {
    val imageLoaderEngine = getImageLoaderEngine()
    val imageLoaderParamsBuilder = ImageLoaderParamsBuilder.from(
        baseParams.copy(circle = true)
    )
    paramsBuilder(imageLoaderParamsBuilder)
    imageLoaderEngine.configure(imageLoaderParamsBuilder.build())
    imageLoaderEngine.loadImage(this, file)
}

fun Context.configureImageLoader(paramsBuilder: ImageLoaderParamsBuilder.() -> Unit = {}) {
    val imageLoaderParamsBuilder = ImageLoaderParamsBuilder()
    paramsBuilder(imageLoaderParamsBuilder)
    // Built from an empty builder, so earlier defaults are dropped rather than merged.
    baseParams = imageLoaderParamsBuilder.build()
}
