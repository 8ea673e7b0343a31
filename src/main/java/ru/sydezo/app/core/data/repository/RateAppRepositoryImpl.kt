/*
 * Sends an app rating and free-text suggestions straight to RemoteDataSource, with no check on the
 * rate value and nothing returned.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.domain.repository.RateAppRepository
import ru.sydezo.app.core.network.RemoteDataSource

internal class RateAppRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : RateAppRepository {

    override suspend fun sendRating(rate: Int, suggestions: String) {
        remoteDataSource.sendRateapp(rate, suggestions)
    }
}
