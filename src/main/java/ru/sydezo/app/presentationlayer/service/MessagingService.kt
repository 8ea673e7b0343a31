/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new token starts the token update use
 * case as a flow collected in a service-wide IO scope. Each incoming message becomes a
 * NotificationEnvelope that is passed to PushNotifications. onDestroy cancels the scope.
 */
package ru.sydezo.app.presentationlayer.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.usecase.profile.UpdateFCMTokenUseCase
import ru.sydezo.app.core.model.notification.NotificationEnvelope
import ru.sydezo.app.presentationlayer.util.PushNotifications

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {

    @Inject lateinit var sharedRepository: StorageRepository
    @Inject lateinit var pushNotifications: PushNotifications
    @Inject lateinit var profileRepository: ProfileRepository
    @Inject lateinit var updateFCMTokenUseCase: UpdateFCMTokenUseCase

    /**
     * SupervisorJob keeps one failed token update from cancelling the scope, so later token
     * updates can still launch in it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onNewToken(token: String) {
        updateFCMTokenUseCase()
            .launchIn(scope)
    }

    /**
     * If the notification payload or a data key is absent, the value becomes an empty string, so
     * the envelope never holds null. For example, a data-only message gives an empty title and
     * body.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val notificationTitle = message.notification?.title ?: ""
        val notificationBody = message.notification?.body ?: ""
        val linkId = message.data[DATA_KEY_LINK_ID] ?: ""
        val link = message.data[DATA_KEY_LINK] ?: ""

        val data = NotificationEnvelope(
            title = notificationTitle,
            body = notificationBody,
            link = link,
            linkId = linkId
        )
        pushNotifications.add(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any token update that is still running once the service is gone.
        scope.cancel()
    }

    companion object {
        const val DATA_KEY_LINK_ID = "link_id"
        const val DATA_KEY_LINK = "link"

    }
}
