/*
 * Hands one URL to the Android system DownloadManager, which saves the file in the public
 * Downloads directory and returns the id that manager assigns.
 */
package ru.sydezo.app.core.data.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import ru.sydezo.app.core.domain.repository.Downloader

class DownloaderImpl(
    context: Context,
) : Downloader {

    /**
     * The !! makes construction throw if the system service cannot be obtained.
     */
    private val downloadManager: DownloadManager = context.getSystemService(
        DownloadManager::class.java
    )!!

    override fun downloadFile(url: String): Long {

        // Takes the name after the last slash. For example, ".../files/report.pdf" gives
        // "report.pdf". With no slash, lastIndexOf is -1, so the whole string is kept.
        val fileName = url.substring(url.lastIndexOf('/') + 1)

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName,
            )
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setRequiresCharging(false)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setRequiresDeviceIdle(false)

        // The returned id can be used with DownloadManager to query or cancel this download.
        return downloadManager.enqueue(request)
    }
}
