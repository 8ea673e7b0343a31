/*
 * Selects how a loaded image is scaled before display, or left unscaled.
 */
package ru.sydezo.app.core.ui.imageloader.util

sealed class ScaleStrategy {
    data object CenterCrop : ScaleStrategy()
    data object CircleCrop : ScaleStrategy()
    data object None : ScaleStrategy()
}
