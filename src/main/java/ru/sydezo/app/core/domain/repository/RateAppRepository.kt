/*
 * Sends a numeric rating together with free-text suggestions.
 */
package ru.sydezo.app.core.domain.repository

interface RateAppRepository {
    suspend fun sendRating(rate: Int, suggestions: String)
}
