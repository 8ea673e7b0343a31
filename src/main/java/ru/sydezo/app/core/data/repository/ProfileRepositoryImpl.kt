/*
 * Forwards every profile action to RemoteDataSource and turns the network replies into domain
 * models. The three calls init, profileEdit and profileChangeAvatar map a nullable result with a
 * mapper extension, then rebuild a BaseEntity that keeps the source's error as is. Password change
 * maps the whole response instead. The other four calls return nothing to the caller.
 */
package ru.sydezo.app.core.data.repository

import java.io.File
import ru.sydezo.app.core.data.mapper.init.toCabinetCheck
import ru.sydezo.app.core.data.mapper.profile.toProfileAvatar
import ru.sydezo.app.core.data.mapper.profile.toProfileChangePassword
import ru.sydezo.app.core.data.mapper.request.profile.toProfileEditRequestDto
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.model.init.CabinetCheck
import ru.sydezo.app.core.model.profile.ProfileAvatar
import ru.sydezo.app.core.model.profile.ProfileChangePassword
import ru.sydezo.app.core.model.request.profile.ProfileEditRequest
import ru.sydezo.app.core.network.RemoteDataSource

internal class ProfileRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : ProfileRepository {

    override suspend fun init(): BaseEntity<CabinetCheck> {
        val entity = remoteDataSource.init()
        // A null result skips mapping and stays null, so the returned BaseEntity may carry only
        // the error.
        val result = entity.result?.toCabinetCheck()
        return BaseEntity(result, entity.error)
    }

    override suspend fun profileEdit(body: ProfileEditRequest): BaseEntity<CabinetCheck> {
        // The domain request becomes its network DTO before sending, and the reply is mapped to
        // the same CabinetCheck shape that init returns.
        val requestDto = body.toProfileEditRequestDto()
        val entity = remoteDataSource.profileEdit(requestDto)
        val result = entity.result?.toCabinetCheck()
        return BaseEntity(result, entity.error)
    }

    override suspend fun profileChangePassword(
        oldPassword: String,
        newPassword: String
    ): ProfileChangePassword {
        val entity = remoteDataSource.profileChangePassword(
            oldPassword,
            newPassword
        )
        // Unlike the other calls, the whole response object goes to toProfileChangePassword rather
        // than a nullable result, and the caller gets no BaseEntity wrapper.
        return entity.toProfileChangePassword()
    }

    override suspend fun profileEmailVerification(hash: String) {
        // Any value the data source returns is dropped here, so the caller only learns of a
        // failure if the call throws.
        remoteDataSource.profileEmailVerification(hash)
    }

    override suspend fun profileChangeAvatar(avatar: File): BaseEntity<ProfileAvatar> {
        val entity = remoteDataSource.profileChangeAvatar(avatar)
        // Uses the same null-safe mapping as init: a missing result gives null data alongside the
        // source's error.
        val result = entity.result?.toProfileAvatar()
        return BaseEntity(result, entity.error)
    }

    override suspend fun profileDeleteAvatar() {
        remoteDataSource.profileDeleteAvatar()
    }

    override suspend fun profileDeleteMyData() {
        remoteDataSource.profileDeleteMyData()
    }

    override suspend fun setFirebaseToken(token: String) {
        remoteDataSource.setFirebaseToken(token)
    }
}
