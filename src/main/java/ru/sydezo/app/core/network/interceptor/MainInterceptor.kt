/*
 * Adds the stored device token as an "x-auth-token" header to each outgoing request when one is
 * stored, then forwards the request. After a successful response, it reads the same header back
 * and saves any new non-empty value. The stored deviceToken is read before the call and may be
 * rewritten after it, so the next request sends the refreshed token.
 */
package ru.sydezo.app.core.network.interceptor

import android.text.TextUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.sydezo.app.core.domain.repository.StorageRepository

class MainInterceptor @Inject constructor(
    private val sharedPreferenceRepository: StorageRepository
) : Interceptor {
    private companion object {
        /**
         * The same header name is used both to send the token and to receive a replacement.
         */
        const val HEADER_DEVICE_CODE = "x-auth-token"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
        // The URL is sent as is, so encoded spaces "%20" are kept and "a%20b" stays
        // "a%20b".
        val url: String = request.url.toString()

        // TextUtils.isEmpty is true for null and for "", so neither adds a header.
        if (!TextUtils.isEmpty(sharedPreferenceRepository.deviceToken)) {
            builder.addHeader(
                HEADER_DEVICE_CODE,
                sharedPreferenceRepository.deviceToken
            )
        }

        builder.method(request.method, request.body)
        builder.url(url)

        val response: Response = chain.proceed(builder.build())
        // A token header on a non-2xx response is ignored and never replaces the stored value.
        if (response.isSuccessful) {
            checkHeaders(response)
        }

        return response
    }

    private fun checkHeaders(response: Response?) {
        // A missing header falls back to "", which the check below rejects, leaving storage
        // unchanged.
        val authToken: String? = response?.header(HEADER_DEVICE_CODE, "")

        if (authToken != null && !TextUtils.isEmpty(authToken)) {
            // Storage is written only when the value actually changed.
            if (authToken != sharedPreferenceRepository.deviceToken) {
                sharedPreferenceRepository.deviceToken = authToken
            }
        }
    }
}
