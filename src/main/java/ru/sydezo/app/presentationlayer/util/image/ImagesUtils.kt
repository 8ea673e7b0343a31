/*
 * Builds image links from a path and the host setting in StorageRepository, which is read again on
 * each call.
 */
package ru.sydezo.app.presentationlayer.util.image

import java.io.File
import ru.sydezo.app.core.domain.repository.StorageRepository

/**
 * Turns the image paths the server sends into links on the host chosen in settings; full links
 * and the paths of files on the device (a photo just picked) are kept as they are, and a missing
 * path gives an empty link.
 */
class ImagesUtils(private val storage: StorageRepository) {

    fun getFullImageLink(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        // Any path beginning with http, https included, passes unchanged, and a file is detected
        // by checking the disk on each call.
        if (path.startsWith("http") || File(path).isFile) return path
        // The hosts end with a slash, so one leading slash is removed: "/img/a.jpg" becomes the
        // host followed by "img/a.jpg".
        return baseUrl() + path.removePrefix("/")
    }

    /**
     * The same hosts as the network module picks from settingsBaseUrlType; the system property
     * sydezo.host replaces them when set.
     */
    private fun baseUrl(): String = System.getProperty("sydezo.host") ?: when (storage.settingsBaseUrlType) {
        // Any setting other than 1 or 2 falls back to the default host.
        1 -> "https://app.partner.example/"
        2 -> "https://stage.app.service.example/"
        else -> "https://app.service.example/"
    }
}
