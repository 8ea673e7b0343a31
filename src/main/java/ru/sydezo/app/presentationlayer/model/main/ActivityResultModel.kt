/*
 * Bundles the request code, result code and a possibly null Intent.
 */
package ru.sydezo.app.presentationlayer.model.main

import android.content.Intent

data class ActivityResultModel(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
