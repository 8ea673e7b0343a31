/*
 * Is the base for tests that need the app already signed in. start must be called before any other
 * member is used, because it sets activity. From activity, the getters reach the navigator's
 * visible tab container and that tab's screen. Every interaction goes through frame(), which
 * advances the main looper clock by 500 ms in total, with settle in between.
 */
package ru.sydezo.app.content

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.AppTest
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment

/** The app started signed in, with the few steps the article, notification and support screens share. */
abstract class ContentTest : AppTest() {

    /**
     * Accessing it before start throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    fun start() {
        // Signing in comes before launch, so MainActivity starts on the navigator.
        signIn()
        activity = launch()
    }

    /** The visible tab container of the navigator and the screen it shows. */
    val tab get() = (activity.screen() as NavigatorFragment).childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment
    /**
     * Is null while the tab's container holds no fragment.
     */
    val tabScreen: Fragment? get() = tab.childFragmentManager.findFragmentById(R.id.ftc_container)
    /**
     * Is the view of the activity's current screen, not of a tab.
     */
    val view: View get() = activity.screen()!!.requireView()

    /** Runs what is due and lets the clock move on, so that debounced input and the next layout pass happen. */
    fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * With no id it clicks the view itself. Otherwise it clicks the child with that id, failing if
     * there is none.
     */
    fun View.click(id: Int = View.NO_ID) {
        (if (id == View.NO_ID) this else findViewById<View>(id)!!).performClick()
        frame()
    }

    /** Keeps the main looper going until the condition holds (the first mapping of a list may be slow here). */
    fun waitUntil(condition: () -> Boolean) {
        // Up to 600 rounds, 50 ms apart, gives about 30 seconds of real time before it fails with
        // Timed out.
        repeat(600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        error("Timed out")
    }

    /** The row of a list at an adapter position, scrolled into view. */
    fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition returns null for a position without a bound holder, so
        // the row is scrolled in and laid out first.
        scrollToPosition(position)
        frame()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A GET of the backend with the signed-in account's token. */
    fun get(path: String) = OkHttpClient().newCall(
        Request.Builder().url(server.url + path).header("x-auth-token", storage.deviceToken).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["result"] }
}
