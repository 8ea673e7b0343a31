/*
 * Base for the course UI tests. Before each test it replaces the running server with a fresh
 * BackendServer, points the app at it and signs in, so changes made by an earlier test never carry
 * over. `pack` and `profile` edit the account JSON kept by the backend. `view` and `card` search
 * the window, scrolling RecyclerViews as a person would when the target is not laid out. `click`,
 * `pull` and `back` each settle afterwards, so the next assertion sees the resulting screen.
 */
package ru.sydezo.app.course

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.AppTest
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import stubs.backend.BackendServer

/**
 * The seeded account signed in on a fresh backend for each test: Home start (user pack 11) active, in the contest,
 * and Gym power (12) purchased, both in the block Workouts; a nutrition plan for Weight loss.
 */
abstract class CourseAppTest : AppTest() {

    lateinit var activity: MainActivity

    @Before
    fun freshBackend() {
        // Stops the server in use and starts a fresh one with the seed data.
        server.stop()
        server = BackendServer.start()
        System.setProperty("sydezo.host", server.url)
        signIn()
    }

    /** The stored pack of the account, after setting [values] on it. */
    fun pack(id: Long, vararg values: Pair<String, Any?>): JsonObject {
        lateinit var pack: JsonObject
        server.backend.change(EMAIL) { account ->
            pack = account.getAsJsonArray("packs").map { it.asJsonObject }.first { it["user_pack_id"].asLong == id }
            // Values go through `Gson.toJsonTree`, so a null becomes an explicit JSON null. The
            // returned object is the same one stored on the account.
            values.forEach { (key, value) -> pack.add(key, Gson().toJsonTree(value)) }
        }
        return pack
    }

    fun profile(vararg values: Pair<String, Any?>) = server.backend.change(EMAIL) { account ->
        values.forEach { (key, value) -> account.getAsJsonObject("profile").add(key, Gson().toJsonTree(value)) }
    }

    /**
     * Seconds since the epoch, the unit the backend uses for times such as `frost_ends_at`.
     */
    val now get() = System.currentTimeMillis() / 1000

    /**
     * Takes the visible tab container under the navigator screen and returns the fragment in its
     * `ftc_container`. It throws if no child fragment is visible.
     */
    val tabScreen: Fragment?
        get() = ((activity.screen() as NavigatorFragment).childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment)
            .childFragmentManager.findFragmentById(R.id.ftc_container)

    fun View.click(id: Int = View.NO_ID) {
        (if (id == View.NO_ID) this else findViewById<View>(id)!!).performClick()
        settle()
    }

    /** What [find] picks out of [root], with its lists scrolled until it shows, as a person does. */
    private fun <T> scrolledTo(root: View, find: (View) -> T?): T? {
        // Collects the RecyclerViews under a view depth-first, without looking inside a
        // RecyclerView itself.
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Tries the view as laid out first. Otherwise it scrolls each list to each position in
        // turn, idling the main looper so the new rows are laid out, and searches again. It
        // returns null if no position shows the target.
        return find(root) ?: lists(root).firstNotNullOfOrNull { list ->
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull {
                list.scrollToPosition(it)
                shadowOf(Looper.getMainLooper()).idle()
                find(list)
            }
        }
    }

    fun view(id: Int): View = scrolledTo(activity.window.decorView) { it.findViewById<View>(id) }!!

    fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id)!!.text.toString()

    /** The list item (a child of a RecyclerView) whose [titleId] view shows [title], scrolled to as a person does. */
    fun card(title: String, titleId: Int = R.id.itemMainPreviewCourseTitle, root: View = activity.window.decorView): View {
        fun find(view: View): View? = when {
            view.id == titleId && (view as TextView).text.toString() == title -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var item = scrolledTo(root, ::find) ?: throw AssertionError("No card $title")
        // Climbs from the title up to the RecyclerView's direct child, so the whole item is
        // returned.
        while (item.parent !is RecyclerView) item = item.parent as View
        return item
    }

    /** A pull on the list, as the refresh layout reports it. */
    fun pull(id: Int) {
        val layout = activity.findViewById<SwipeRefreshLayout>(id)!!
        // Reads the private `mListener` field and calls the refresh listener directly, the same
        // call a completed pull gesture would make.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
    }

    fun back() {
        // Leaves the current screen through the activity's router rather than the system back.
        activity.getRouter().exit()
        settle()
    }
}
