/*
 * Declares an image loader that takes params through configure and loads into an ImageView from
 * either a URL string or a file.
 */
package ru.sydezo.app.core.ui.imageloader

import android.widget.ImageView
import java.io.File
import ru.sydezo.app.core.ui.imageloader.params.ImageLoaderParams

interface ImageLoaderEngine {
    fun configure(imageLoaderParams: ImageLoaderParams)
    fun loadImage(imageView: ImageView, url: String)
    fun loadImage(imageView: ImageView, file: File)
}
