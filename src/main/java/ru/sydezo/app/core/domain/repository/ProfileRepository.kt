/*
 * Declares suspend profile calls: an initial cabinet check, storing a Firebase token, editing the
 * profile, replacing the avatar from a File or deleting it, changing the password, deleting user
 * data, and verifying an email by hash. Editing returns the same CabinetCheck type as init.
 */
package ru.sydezo.app.core.domain.repository

import java.io.File
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.init.CabinetCheck
import ru.sydezo.app.core.model.profile.ProfileAvatar
import ru.sydezo.app.core.model.profile.ProfileChangePassword
import ru.sydezo.app.core.model.request.profile.ProfileEditRequest

interface ProfileRepository {
    suspend fun init(): BaseEntity<CabinetCheck>

    suspend fun setFirebaseToken(token: String)

    suspend fun profileEdit(body: ProfileEditRequest): BaseEntity<CabinetCheck>

    suspend fun profileChangeAvatar(avatar: File): BaseEntity<ProfileAvatar>

    suspend fun profileDeleteAvatar()

    /**
     * Returns ProfileChangePassword directly, not wrapped in a BaseEntity.
     */
    suspend fun profileChangePassword(oldPassword: String, newPassword: String): ProfileChangePassword

    suspend fun profileDeleteMyData()

    suspend fun profileEmailVerification(hash: String)
}
