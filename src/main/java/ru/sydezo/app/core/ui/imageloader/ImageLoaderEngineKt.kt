/*
 * Builds a new CoilImageLoaderEngine on each call, exposed to Java under the name
 * ImageLoaderEngineKt.
 */
@file:JvmName("ImageLoaderEngineKt")

package ru.sydezo.app.core.ui.imageloader

import ru.sydezo.app.core.ui.imageloader.engine.CoilImageLoaderEngine

fun getImageLoaderEngine(): ImageLoaderEngine {
    return CoilImageLoaderEngine()
}
