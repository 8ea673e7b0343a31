/*
 * Builds the sign-in path from the app's own DI providers against a local MockWebServer: the
 * interceptors, the OkHttp client, Retrofit, the API, the remote source, the repository and the
 * use case. The host goes through the sydezo.host property, which is set before the stack is built
 * and cleared after each test. Each test queues one response, collects the whole use case flow,
 * then checks the recorded request, the emitted resources, the event bus and the stored token.
 */
package ru.sydezo.app.core.data

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.sydezo.app.core.common.bus.AppEvent
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.data.datasource.StorageRepositoryImpl
import ru.sydezo.app.core.domain.Resource
import ru.sydezo.app.core.domain.usecase.auth.SignInUseCase
import ru.sydezo.app.core.model.request.authorization.SignInRequest
import ru.sydezo.app.core.network.interceptor.MainInterceptor
import ru.sydezo.app.core.network.interceptor.UnauthorizedInterceptor
import ru.sydezo.app.presentationlayer.di.module.NetworkModule
import ru.sydezo.app.presentationlayer.di.module.RepositoryModule

/** Sign-in as the app wires it: use case -> AuthRepositoryImpl -> RemoteDataSourceImpl -> RemoteApi over OkHttp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthNetworkTest {
    /**
     * One server per test instance, started in `setUp` and shut down in `tearDown`.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val storage = StorageRepositoryImpl(context, Gson())
    private val appEventBus = AppEventBus()
    private lateinit var signIn: SignInUseCase

    @Before
    fun setUp() {
        server.start()
        // Points the stack at this server. `tearDown` clears the property so later tests do not
        // inherit this address.
        System.setProperty("sydezo.host", server.url("/").toString())
        val client = NetworkModule.provideOkHttpClient(
            UnauthorizedInterceptor(appEventBus, Dispatchers.IO), MainInterceptor(storage)
        )
        val api = NetworkModule.provideApi(NetworkModule.provideRetrofit(client, storage))
        val authRepository = RepositoryModule.provideAuthRepository(RepositoryModule.provideSydezoRemoteDataSource(api))
        signIn = SignInUseCase(authRepository, NetworkModule.provideNetworkExceptionHandler(context), appEventBus, Dispatchers.IO)
    }

    @After
    fun tearDown() {
        System.clearProperty("sydezo.host")
        server.shutdown()
    }

    @Test
    fun signInSendsTheCredentialsAsPartsAndKeepsTheReturnedToken() = runBlocking {
        // A 200 response with no body; only the `x-auth-token` header carries the token.
        server.enqueue(MockResponse().setHeader("x-auth-token", "token-1"))

        val results = signIn(SignInRequest("user@example.com", "secret")).toList()

        // `takeRequest` blocks until the server has recorded the request the flow sent.
        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("/login", request.path)
        // The multipart body is searched by part name and value, because its boundary strings are
        // not fixed.
        assertTrue(body.contains("name=\"email\"") && body.contains("user@example.com"))
        assertTrue(body.contains("name=\"password\"") && body.contains("secret"))
        // `contains` rather than equality, because the flow also emits the loading states around
        // the result, as the next test shows.
        assertTrue(results.contains(Resource.Success(Unit)))
        assertEquals("token-1", storage.deviceToken)
    }

    @Test
    fun aFailingStatusBecomesAnErrorWithTheServerMessageAndIsShownOnTheBus() = runBlocking {
        val events = mutableListOf<AppEvent>()
        // The subscriber runs in this `runBlocking` scope. `yield` gives it a turn to start
        // collecting before the request is made, so the error message is not missed.
        val subscription = appEventBus.subscribe(this) { events += it }
        yield()
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":{"code":422,"message":"Wrong password"}}"""))

        val results = signIn(SignInRequest("user@example.com", "bad")).toList()
        // Cancelled so that `runBlocking` does not wait forever on its still-running child.
        subscription.cancel()

        // The error takes its text from `error.message` in the body and its code from the
        // response: 422 here. The loading states frame it in this order.
        assertEquals(
            listOf<Resource<Unit>>(Resource.Loading(true), Resource.Error("Wrong password", 422), Resource.Loading(false)),
            results
        )
        assertEquals(listOf(AppEvent.ShowMessage("Wrong password", SnackBarType.Error, true)), events)
        // No token is kept when sign-in fails.
        assertEquals("", storage.deviceToken)
    }
}
