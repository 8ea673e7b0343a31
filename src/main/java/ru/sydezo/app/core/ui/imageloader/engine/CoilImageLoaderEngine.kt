/*
 * Loads an image from a URL or a file into an ImageView through Coil's shared loader for the
 * view's context. Each request is shaped by the current ImageLoaderParams in configureCoilBuilder,
 * which sets hardware bitmaps off, crossfade, placeholder, transformations, scale type and a
 * listener that passes the loaded bitmap to plugins. configure swaps those params, so it must run
 * before the loads it should affect. The success listener reads params when the load finishes, so
 * plugins see whatever was configured by then.
 */
package ru.sydezo.app.core.ui.imageloader.engine

import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import java.io.File
import ru.sydezo.app.core.ui.imageloader.ImageLoaderEngine
import ru.sydezo.app.core.ui.imageloader.params.ImageLoaderParams
import ru.sydezo.app.core.ui.imageloader.transformation.GrayscaleTransformation
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy

internal class CoilImageLoaderEngine : ImageLoaderEngine {

    /**
     * Starts with every default: no crossfade, no transformations, no placeholder,
     * ScaleStrategy.None and no plugins.
     */
    private var params = ImageLoaderParams()

    private fun getImageLoader(view: View): ImageLoader {
        return Coil.imageLoader(view.context)
    }

    override fun loadImage(imageView: ImageView, url: String) {
        val imageLoader = getImageLoader(imageView)
        val builder = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
        // The ImageView is passed along because the scale strategy sets its scaleType directly
        // instead of through the request.
        configureCoilBuilder(builder, imageView)
        // enqueue returns at once, and Coil later delivers the result into the target view.
        imageLoader.enqueue(builder.build())
    }

    override fun loadImage(imageView: ImageView, file: File) {
        val imageLoader = getImageLoader(imageView)
        val builder = ImageRequest.Builder(imageView.context)
            .data(file)
            .target(imageView)
        configureCoilBuilder(builder, imageView)
        imageLoader.enqueue(builder.build())
    }

    override fun configure(imageLoaderParams: ImageLoaderParams) {
        this.params = imageLoaderParams
    }

    private fun configureCoilBuilder(builder: ImageRequest.Builder, imageView: ImageView) {
        builder.apply {
            // With hardware bitmaps off, the bitmap handed to plugins in onSuccess is a software
            // bitmap whose pixels can be read.
            allowHardware(false)
            crossfade(params.crossFade)
            applyPlaceholders(this)
            applyTransformations(this)
            applyScaleStrategy(this, imageView)
            applyPlugins(this)
        }
    }

    private fun applyPlaceholders(builder: ImageRequest.Builder) {
        // One drawable serves as both placeholder and error image, and neither is set when
        // drawableResId still holds its empty marker.
        if (!params.isDrawableResIdEmpty()) {
            builder.placeholder(params.drawableResId)
            builder.error(params.drawableResId)
        }
    }

    /**
     * Grayscale is added before circle crop, so with both flags set the image is desaturated and
     * then cut to a circle; with neither, the list is empty.
     */
    private fun buildTransformations(engine: CoilImageLoaderEngine): List<Transformation> =
        mutableListOf<Transformation>().apply {
            if (engine.params.grayscale)
                add(GrayscaleTransformation())
            if (engine.params.circle)
                add(CircleCropTransformation())
        }

    private fun applyTransformations(builder: ImageRequest.Builder) {
        builder.transformations(buildTransformations(this))
    }

    private fun applyScaleStrategy(builder: ImageRequest.Builder, imageView: ImageView) {
        // Only CenterCrop has an effect; circular output comes from the circle flag, not from
        // ScaleStrategy.CircleCrop.
        when (params.scaleStrategy) {
            ScaleStrategy.CenterCrop -> {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            ScaleStrategy.CircleCrop -> {
            }

            ScaleStrategy.None -> {
            }
        }
    }

    private fun applyPlugins(builder: ImageRequest.Builder) {
        builder.listener(object : ImageRequest.Listener {
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                // The same converted bitmap goes to every plugin in list order.
                val bitmap = result.drawable.toBitmap()
                this@CoilImageLoaderEngine.params.plugins.forEach { plugin ->
                    plugin.onImageLoaded(this@CoilImageLoaderEngine.params, bitmap)
                }
            }

            // Cancel, error and start are ignored, so plugins hear only about successful loads.
            override fun onCancel(request: ImageRequest) {}

            override fun onError(request: ImageRequest, result: ErrorResult) {}

            override fun onStart(request: ImageRequest) {}
        })
    }
}
