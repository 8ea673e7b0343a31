/*
 * Carries a computed DiffUtil result so a list can apply search changes.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta

import androidx.recyclerview.widget.DiffUtil

data class DietaSearchState(
    val diffResult: DiffUtil.DiffResult
)
