/*
 * Forwards each request unchanged and returns its response at once. Separately, it launches an
 * IO-dispatcher coroutine that emits AppEvent.Unauthorized on the app event bus when the status is
 * 401 or 403. The emission runs in the background, so the response is not held back by it.
 */
package ru.sydezo.app.core.network.interceptor

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import okhttp3.Interceptor
import okhttp3.Response
import ru.sydezo.app.core.common.bus.AppEvent
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.di.IoDispatcher

class UnauthorizedInterceptor @Inject constructor(
    private val appEventBus: AppEventBus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): Interceptor {

    /**
     * SupervisorJob keeps a failure in one launched emission from cancelling the scope for later
     * responses.
     */
    private val scope = CoroutineScope(ioDispatcher) + SupervisorJob()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        checkStatusCode(response.code)
        return response
    }

    /**
     * A coroutine starts for every response; codes other than 401 and 403 make it finish without
     * emitting.
     */
    private fun checkStatusCode(statusCode: Int) {
        scope.launch {
            if (statusCode == 401 || statusCode == 403) {
                appEventBus.emit(AppEvent.Unauthorized)
            }
        }
    }
}
