/*
 * Declares a menu lookup for a Firebase token, as a single suspend result or a Flow, plus reading
 * and deleting the FCM token.
 */
package ru.sydezo.app.core.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.sydezo.app.core.model.firebase.FirebaseMenu

interface FirebaseRepository {
    suspend fun getUpdateMenuSingle(firebaseToken: String): FirebaseMenu?

    fun getUpdateMenuFlow(firebaseToken: String): Flow<FirebaseMenu>

    suspend fun getFCMToken(): String

    suspend fun deleteFCMToken()
}
