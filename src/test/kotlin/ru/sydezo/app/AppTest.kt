/*
 * Base class for the app tests. Its companion starts one BackendServer per test class and points
 * the sydezo.host property at it before any test runs, then clears the property after the class.
 * Tests launch MainActivity through Robolectric and read or write the app's stored values through
 * storage. They call settle after any step whose result comes back from a background call.
 */
package ru.sydezo.app

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.core.data.datasource.StorageRepositoryImpl
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import stubs.backend.BackendServer

/** The app as the manifest starts it, against the backend replacement that the sydezo.host setting points at. */
@RunWith(AppTestRunner::class)
abstract class AppTest {

    val app: SydezoApplication get() = RuntimeEnvironment.getApplication() as SydezoApplication
    /**
     * Each access builds a new StorageRepositoryImpl over the current application.
     */
    val storage get() = StorageRepositoryImpl(app, Gson())

    /**
     * The default intent is the launcher's main intent. setup takes the activity through create,
     * start and resume, and settle then lets its first loads land.
     */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }

    /** Signs the seeded account in at the backend and keeps its token as the app does after a sign-in. */
    fun signIn() {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", EMAIL).addFormDataPart("password", PASSWORD).build()
        // The token comes from the login response's x-auth-token header; the test fails at the !!
        // if the header is absent.
        OkHttpClient().newCall(Request.Builder().url(server.url + "login").post(body).build()).execute().use {
            storage.deviceToken = it.header("x-auth-token")!!
        }
    }

    fun MainActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navigationContainer)

    companion object {
        const val EMAIL = "anna@sydezo.test"
        const val PASSWORD = "sydezo-pass"
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            // Set after the server starts, so the property carries its real URL; VimeoClient and
            // the app's API then go to this server.
            System.setProperty("sydezo.host", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Cleared before the server stops, so later classes start without it.
            System.clearProperty("sydezo.host")
            server.stop()
        }

        /** Lets the main looper run what the background calls post back, for about two seconds. */
        fun settle() {
            // Forty rounds of idling the main looper, each followed by a 50 ms sleep, make up the
            // two seconds. The sleep gives background threads time to post, and the next idle runs
            // what they posted.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }
}
