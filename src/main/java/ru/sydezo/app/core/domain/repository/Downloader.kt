/*
 * Starts downloading the file at a URL and returns a Long.
 */
package ru.sydezo.app.core.domain.repository

interface Downloader {
    fun downloadFile(url: String): Long
}
