package ru.sydezo.app.core.network

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.sydezo.app.core.data.datasource.StorageRepositoryImpl
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto
import ru.sydezo.app.core.network.dto.request.profile.ProfileEditRequestDto
import ru.sydezo.app.core.network.interceptor.MainInterceptor
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceBackendTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun signsInReadsAndEditsTheProfile() = runBlocking {
        val storage = StorageRepositoryImpl(RuntimeEnvironment.getApplication(), Gson())
        val client = OkHttpClient.Builder().addInterceptor(MainInterceptor(storage)).build()
        val api = Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(server.url).build().create(RemoteApi::class.java)
        val remote = RemoteDataSourceImpl(api)

        remote.signIn(SignInRequestDto("anna@sydezo.test", "sydezo-pass"))
        assertTrue(storage.deviceToken.isNotEmpty())
        val profile = remote.init().result!!.profile
        assertEquals("Anna", profile.name)

        remote.profileEdit(
            ProfileEditRequestDto("Anna K", profile.birthday!!, 170, 9001234567, "@annak", profile.email, false, 0, 2, 2, 63.5f)
        )
        val edited = remote.init().result!!.profile
        assertEquals("Anna K", edited.name)
        assertEquals(170, edited.height)
        assertEquals("63.5", edited.weight)
        assertEquals(2L, edited.country?.id)
        assertFalse(edited.newsletter)
    }
}
