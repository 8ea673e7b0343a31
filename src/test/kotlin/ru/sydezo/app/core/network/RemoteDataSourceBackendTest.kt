package ru.sydezo.app.core.network

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.data.datasource.StorageRepositoryImpl
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto
import ru.sydezo.app.core.network.dto.request.profile.ProfileEditRequestDto
import ru.sydezo.app.core.network.interceptor.MainInterceptor
import ru.sydezo.app.core.network.interceptor.UnauthorizedInterceptor
import ru.sydezo.app.presentationlayer.di.module.NetworkModule
import ru.sydezo.app.presentationlayer.di.module.RepositoryModule
import stubs.backend.BackendServer

/** The app's network stack, pointed at the backend replacement by the sydezo.host setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataSourceBackendTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // Set after the server has started, because its URL is only known then.
        System.setProperty("sydezo.host", server.url)
    }

    @After
    fun stop() {
        System.clearProperty("sydezo.host")
        server.stop()
    }

    @Test
    fun signsInReadsAndEditsTheProfile() = runBlocking {
        val storage = StorageRepositoryImpl(RuntimeEnvironment.getApplication(), Gson())
        val client = NetworkModule.provideOkHttpClient(
            UnauthorizedInterceptor(AppEventBus(), Dispatchers.IO), MainInterceptor(storage)
        )
        val remote = RepositoryModule.provideSydezoRemoteDataSource(
            NetworkModule.provideApi(NetworkModule.provideRetrofit(client, storage))
        )

        remote.signIn(SignInRequestDto("anna@sydezo.test", "sydezo-pass"))
        // Sign-in leaves a non-empty device token in the shared storage.
        assertTrue(storage.deviceToken.isNotEmpty())
        val profile = remote.init().result!!.profile
        assertEquals("Anna", profile.name)

        remote.profileEdit(
            ProfileEditRequestDto("Anna K", profile.birthday!!, 170, 9001234567, "@annak", profile.email, false, 0, 2, 2, 63.5f)
        )
        val edited = remote.init().result!!.profile
        assertEquals("Anna K", edited.name)
        assertEquals(170, edited.height)
        // The weight sent as 63.5f is read back as the string "63.5".
        assertEquals("63.5", edited.weight)
        // `country` may be null in the response, hence the safe call. After the edit it must carry
        // id 2.
        assertEquals(2L, edited.country?.id)
        assertFalse(edited.newsletter)
    }
}
