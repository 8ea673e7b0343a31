/*
 * Data class wrapping an Android View. Its equality defers to the View's equals.
 */
package ru.sydezo.app.presentationlayer.model.articles

import android.view.View

data class ArticleViewModel(
    val target: View
)
