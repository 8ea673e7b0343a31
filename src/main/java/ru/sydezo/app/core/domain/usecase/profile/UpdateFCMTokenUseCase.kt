/*
 * Reads the push token from firebaseRepository and passes it to profileRepository as a cold Flow
 * of Resource<Unit>, emitting Success only after both calls return. The flow then goes through
 * emitAllExceptions with the network handler, onLoadingResource, and onErrorResource, whose
 * callback sends the throwable's message to appEventBus through showErrorMessage. flowOn runs all
 * of that upstream work on the IO dispatcher.
 */
package ru.sydezo.app.core.domain.usecase.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.showErrorMessage
import ru.sydezo.app.core.common.di.IoDispatcher
import ru.sydezo.app.core.common.di.NetworkExceptionHandlerQualifier
import ru.sydezo.app.core.domain.ExceptionHandler
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.emitAllExceptions
import ru.sydezo.app.core.domain.onErrorResource
import ru.sydezo.app.core.domain.onLoadingResource
import ru.sydezo.app.core.domain.repository.FirebaseRepository
import ru.sydezo.app.core.domain.repository.ProfileRepository

/**
 * UseCase для обновление FCM Token.
 */
class UpdateFCMTokenUseCase @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val profileRepository: ProfileRepository,
    @NetworkExceptionHandlerQualifier private val networkExceptionHandler: ExceptionHandler,
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    operator fun invoke(): Flow<Resource<Unit>> = flow {
        // The token is read again on every collection. If getFCMToken throws, setFirebaseToken is
        // never called and no Success is emitted.
        val token = firebaseRepository.getFCMToken()
        profileRepository.setFirebaseToken(token)
        emit(Resource.Success(Unit))
    }
        .emitAllExceptions(networkExceptionHandler)
        .onLoadingResource()
        .onErrorResource { throwable -> appEventBus.showErrorMessage(throwable.message, true) }
        .flowOn(ioDispatcher)

}
