/*
 * Bundles request code, result code and an optional Intent into one value.
 */
package ru.sydezo.app.core.model.main

import android.content.Intent

data class ActivityResultModel(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
