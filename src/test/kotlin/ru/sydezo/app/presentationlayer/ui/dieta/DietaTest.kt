/*
 * Drives the Food tab of a signed-in app and checks what it shows against the plan the test
 * backend serves, which plan() fetches again on each call. Every test starts on the Food tab.
 * Helpers find views only in the top screen and call settle after each action, so the UI catches
 * up before any check. Downloads are completed by hand through the DownloadManager shadow. The
 * rating prompt is steered through shared preference counters, and analytics events collect in
 * LoggedAnalytics, which is cleared before each test.
 */
package ru.sydezo.app.presentationlayer.ui.dieta

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ru.sydezo.app.AppTest
import ru.sydezo.app.R
import ru.sydezo.app.StartBookkeepingTest.LoggedAnalytics
import ru.sydezo.app.app_analytics.AnalyticsTracker
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.domain.repository.RateAppRepository
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.prefs.sharedInt
import ru.sydezo.app.presentationlayer.prefs.sharedLong
import ru.sydezo.app.presentationlayer.review.ReviewManager
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.base.WebViewViewerFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.ui.widget.BaseCaloriesChartView

/** The Food tab: the plan, a day, downloads, the diet type, the help page and rating the app. */
@Config(shadows = [LoggedAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class DietaTest : AppTest() {

    /**
     * Set in start before any test body runs; every helper reaches views through it.
     */
    private lateinit var activity: MainActivity

    /** The screen on top: the Food tab's own screen, or the one opened over the navigator. */
    private val top: Fragment
        get() = activity.screen().let { screen ->
            if (screen !is NavigatorFragment) screen!!
            else (screen.childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment)
                .childFragmentManager.findFragmentById(R.id.ftc_container)!!
        }

    /**
     * Searches only inside the top screen, so the same id on a screen beneath cannot match. A view
     * that is not found fails with a null pointer exception.
     */
    private fun <T : View> find(id: Int): T = top.requireView().findViewById(id)!!

    private fun text(id: Int) = find<TextView>(id).text.toString()

    /**
     * root defaults to the top screen. Passing a row instead lets a shared id be clicked inside
     * that one child, as the diet type picker needs.
     */
    private fun click(id: Int, root: View = top.requireView()) {
        root.findViewById<View>(id)!!.performClick()
        settle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The plan as the backend now gives it. */
    private fun plan(): JsonObject {
        // Reads the plan as the backend holds it now, so checks compare against fresh data, for
        // example after the diet type changes.
        val call = Request.Builder().url(server.url + "api/v2/dieta/info").header("x-auth-token", storage.deviceToken).build()
        val body = OkHttpClient().newCall(call).execute().use { it.body!!.string() }
        // The plan sits under result.dieta in the response body.
        return JsonParser.parseString(body).asJsonObject["result"].asJsonObject["dieta"].asJsonObject
    }

    private fun JsonObject.list(key: String) = getAsJsonArray(key).map { it.asJsonObject }

    /**
     * Throws NoSuchElementException if no week has that id.
     */
    private fun JsonObject.week(id: Long) = list("weeks").first { it["id"].asLong == id }

    /**
     * The meals of the first day of week 1, in the backend's order. The day tabs and the pager
     * position after a search are checked against this order.
     */
    private val meals get() = plan().week(1).list("days").first().list("type_times_food")

    /** Completes the latest download as DownloadManager does: fetches its file, then tells the app. Returns the file. */
    private fun completeDownload(): String {
        // The newest request is taken to have the id requestCount - 1, so the first download is 0
        // and the third is 2.
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        val id = manager.requestCount - 1L
        val request = shadowOf(manager.getRequest(id))
        // The body at the request's URI is what the download delivers. It is returned so the
        // caller can look for names in it.
        val file = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { it.body!!.string() }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The completion broadcast carries the request id and is limited to the app's package.
        app.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        settle()
        assertEquals(app.getString(R.string.dieta_download_file_finished), ShadowToast.getTextOfLatestToast())
        return file
    }

    private fun search(text: String): RecyclerView {
        find<EditText>(R.id.dietaSearchInput).setText(text)
        // Results appear only after a delay on the main looper's clock, so the clock is moved 400
        // ms ahead before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        settle()
        return find(R.id.dietaSearchList)
    }

    @Before
    fun start() {
        // Without this, events from an earlier test could be found by the rating test's last { }
        // lookup.
        LoggedAnalytics.events.clear()
        // signIn runs before launch, so the app starts signed in.
        signIn()
        activity = launch()
        activity.findViewById<View>(R.id.action_food)!!.performClick()
        settle()
    }

    @Test
    fun thePlanShowsItsMacrosAndDaysAndFindsAFood() {
        val plan = plan()
        val day = plan["nutrition_day"].asJsonObject
        assertEquals(plan["info"].asJsonObject["target"].asString, text(R.id.dietaAimValue))
        assertEquals(plan["info"].asJsonObject["type"].asString, text(R.id.dietaTypeValue))
        val chart = find<BaseCaloriesChartView>(R.id.dietaHeaderInformationChart)
        assertEquals(app.getString(R.string.main_item_dieta_center, day["calories"].asString), chart.centerText.toString())
        // The macros in protein, fat, carbohydrate order: each slice is its share, the grams are rounded.
        val macros = listOf("protein" to R.id.dietaHeaderInformationProteinPercentage, "fat" to R.id.dietaHeaderInformationFatsPercentage,
            "carbohydrate" to R.id.dietaHeaderInformationCarboPercentage)
        // The chart's slices must equal the percent fields, in protein, fat and carbohydrate
        // order.
        assertEquals(macros.map { day[it.first + "_percent"].asFloat }, chart.data.entries.map { it.y })
        macros.forEach { (macro, id) ->
            assertEquals(app.getString(R.string.main_item_dieta_percentage, day[macro + "_percent"].asString) + " %", text(id))
        }
        // The grams are rounded to whole numbers, so a protein of 31.6 shows as 32.
        assertEquals(app.getString(R.string.main_item_dieta_grams, Math.round(day["protein"].asDouble).toString()),
            text(R.id.dietaHeaderInformationProteinProteinGrams))
        // Week 1's days, then its shopping basket and its menu download.
        assertEquals(plan.week(1).list("days").size + 2, find<RecyclerView>(R.id.dietaList).adapter!!.itemCount)

        val found = search("chicken")
        assertEquals(View.VISIBLE, found.visibility)
        // Exactly one meal matches chicken. Tapping it opens the day at that meal's page, whose
        // index is its position in meals, matched without regard to case.
        assertEquals(1, found.adapter!!.itemCount)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertTrue(top is DietaDetailFragment)
        assertEquals(meals.indexOfFirst { it["food"].asJsonObject["name"].asString.contains("chicken", true) },
            find<ViewPager>(R.id.dietaDetailViewPager).currentItem)
        back()
        // A search that finds nothing, and an empty one, hide the results.
        assertEquals(View.GONE, search("quinoa").visibility)
        // An empty query leaves the list with no items and hides it.
        assertEquals(0, search("").adapter!!.itemCount)
        assertEquals(View.GONE, find<View>(R.id.dietaSearchList).visibility)
    }

    @Test
    fun aDayShowsItsMealsAndTheBasketItsProducts() {
        click(R.id.itemDietaLayout)
        val day = top as DietaDetailFragment
        val tabs = find<TabLayout>(R.id.dietaDetailTabLayout)
        assertEquals(meals.map { it["title"].asString }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first day row is the Monday of week 1.
        assertEquals(app.getString(R.string.monday), text(R.id.toolbar_title))
        assertEquals(app.getString(R.string.dieta_item_week, "1"), text(R.id.toolbar_right_action))
        // Pages are keyed by their title, so each food is checked whatever order the pager keeps
        // its child fragments in.
        val pages = day.childFragmentManager.fragments.filterIsInstance<DietaDetailWebViewFragment>()
            .associateBy { it.requireView().findViewById<TextView>(R.id.dietaDetailTitle)!!.text.toString() }
        val dates = DatesUtil(StringProvider(app))
        meals.map { it["food"].asJsonObject }.forEach { food ->
            val page = pages.getValue(food["name"].asString).requireView()
            assertEquals(food["description"].asString, shadowOf(page.findViewById<WebView>(R.id.dietaDetailWebView)).lastLoadDataWithBaseURL.data)
            assertEquals(food["calory"].asString, page.findViewById<TextView>(R.id.dietaDetailCaloriesValue)!!.text.toString())
            val time = page.findViewById<TextView>(R.id.dietaDetailCookingTime)!!
            // A food without a cooking time hides that line. Otherwise the seconds are formatted
            // with DatesUtil and the detail string, and the text must match.
            if (food["cooking_time"].isJsonNull) assertEquals(View.GONE, time.visibility)
            else assertEquals(app.getString(R.string.dieta_item_cooking_time_detail,
                dates.getTimeFromSeconds(food["cooking_time"].asJsonObject["time"].asLong)), time.text.toString())
        }
        back()

        click(R.id.itemDietaBasketTitle)
        val basket = ShadowDialog.getLatestDialog()
        val categories = plan().week(1).list("category_products")
        // The basket list has one header row per category plus one row per product, so two
        // categories with 3 and 4 products make 9 items.
        assertEquals(categories.size + categories.sumOf { it.list("products").size },
            basket.findViewById<RecyclerView>(R.id.dietaBacketList)!!.adapter!!.itemCount)
        basket.findViewById<View>(R.id.dietaBacketTitleClose)!!.performClick()
        assertFalse(basket.isShowing)
    }

    @Test
    fun theWeekMenuAndShoppingListDownloadAndTheAppTellsWhenDone() {
        val week = plan().week(1)
        click(R.id.itemDietaDownloadLayout)
        // The started toast appears at once; completeDownload then checks for the finished toast.
        assertEquals(app.getString(R.string.dieta_download_file_started), ShadowToast.getTextOfLatestToast())
        val menu = completeDownload()
        // The menu file must name every food on every day of the week.
        week.list("days").flatMap { it.list("type_times_food") }.forEach { assertTrue(menu.contains(it["food"].asJsonObject["name"].asString)) }

        val products = week.list("category_products").flatMap { it.list("products") }.map { it["name"].asString }
        // The basket icon downloads the shopping list right away. The basket dialog's own download
        // button below does the same and also closes the dialog.
        click(R.id.itemDietaBasketIcon)
        products.forEach { assertTrue(completeDownload().contains(it)) }

        click(R.id.itemDietaBasketTitle)
        val basket = ShadowDialog.getLatestDialog()
        basket.findViewById<View>(R.id.dietaBacketDownload)!!.performClick()
        settle()
        assertFalse(basket.isShowing)
        products.forEach { assertTrue(completeDownload().contains(it)) }
    }

    @Test
    fun changingTheDietTypeReloadsThePlanForIt() {
        // The picker lists one row per diet type in the plan. Choosing the second row and saving
        // from the toolbar returns the app to the plan.
        click(R.id.dietaTypeEdit)
        assertTrue(top is DietaChangeTypeFragment)
        val types = plan().list("dieta_types")
        val rows = find<android.view.ViewGroup>(R.id.formControlsContainer)
        assertEquals(types.size, rows.childCount)
        click(R.id.layoutCourseFormOptionControlsLayout, rows.getChildAt(1))
        click(R.id.toolbar_right_action)

        assertTrue(top is DietaFragment)
        val plan = plan()
        // The backend now holds the chosen type id, and the plan on screen shows that type's name.
        assertEquals(types[1]["id"].asLong, plan["type_id"].asLong)
        assertEquals(plan["info"].asJsonObject["type"].asString, text(R.id.dietaTypeValue))
        assertEquals(app.getString(R.string.dieta_change_type_success), activity.findViewById<TextView>(R.id.snackbarTitle)!!.text.toString())
    }

    @Test
    fun theHelpPageShowsThePlanDescription() {
        click(R.id.dietaDescriptionLayout)
        assertTrue(top is WebViewViewerFragment)
        assertEquals(plan()["description"].asString, shadowOf(find<WebView>(R.id.viewerWebView)).lastLoadDataWithBaseURL.data)
        assertEquals(app.getString(R.string.dieta_webview_title), text(R.id.toolbar_title))
        back()
        assertTrue(top is DietaFragment)
    }

    @Test
    fun theDayScreenAsksForARatingSendsItAndHandsATopOneToTheStore() {
        // These delegates read and write the app's shared preferences, which is how the test
        // steers when ReviewManager asks for a rating.
        var openings by app.sharedInt("applicationOpeningCounter")
        var lastRating by app.sharedInt("lastRating")
        // With three app starts recorded, the second opened day brings up the rating dialog, as
        // the last test shows.
        openings = 3
        repeat(2) {
            click(R.id.itemDietaLayout)
            back()
        }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        // Pressing send with only a rating posts nothing. After a message is typed and send is
        // pressed again, the backend holds exactly one rating with both fields.
        dialog.findViewById<View>(R.id.btnSend)!!.performClick()
        dialog.findViewById<EditText>(R.id.etMessage)!!.setText("More fish")
        dialog.findViewById<View>(R.id.btnSend)!!.performClick()
        // The rating reaches the backend off the main thread, so the test polls up to 100 times,
        // 20 ms apart, about two seconds in all.
        repeat(100) { if (server.backend.ratings.isEmpty()) Thread.sleep(20) }
        val rating = server.backend.ratings.single()
        assertEquals(3, rating["app_rating"].asInt)
        assertEquals("More fish", rating["app_suggestions"].asString)
        assertEquals(3, LoggedAnalytics.events.last { it.first == "Android_rate_app" }.second!!.getInt("rating"))

        // A top rating goes to the store's own review instead: on this device without Play it answers with an error.
        lastRating = 0
        var lastReview by app.sharedLong("lastReviewDate")
        lastReview = 0
        click(R.id.itemDietaLayout)
        back()
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(dialog, again)
        again.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        again.findViewById<View>(R.id.btnSend)!!.performClick()
        settle()
        // A top rating is not posted: the backend still has one rating.
        assertEquals(1, server.backend.ratings.size)
        // The store review fails here and logs an error under this tag, yet the rating of 5 is
        // still stored as lastRating.
        assertTrue(ShadowLog.getLogsForTag("ReviewManager:GooglePlayReview").any { it.type == Log.ERROR })
        assertEquals(5, lastRating)
    }

    @Test
    fun theLowestWeekComesFirstAndTheChosenWeekStaysAndDecidesTheDayAndTheDownloads() {
        // Each week tab carries its week id as its tag; the tab for week 1 is the one selected
        // first.
        val tabs = find<TabLayout>(R.id.dietaTabLayout)
        assertEquals(plan().list("weeks").size, tabs.tabCount)
        assertEquals(1L, tabs.getTabAt(tabs.selectedTabPosition)!!.tag)
        // Selecting the second tab shows week 2, whose first day is a Tuesday.
        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals(app.getString(R.string.tuesday), text(R.id.itemDietaDayName))

        click(R.id.itemDietaDownloadLayout)
        // The download follows the chosen week, so the file must contain the first meal of week 2.
        assertTrue(completeDownload().contains(plan().week(2).list("days").first().list("type_times_food").first()["food"].asJsonObject["name"].asString))

        click(R.id.itemDietaLayout)
        // The day screen's toolbar names the chosen week.
        assertEquals(app.getString(R.string.dieta_item_week, "2"), text(R.id.toolbar_right_action))
        back()
        // Back on the plan (which loads again), week 2 is still the one shown.
        val again = find<TabLayout>(R.id.dietaTabLayout)
        // The selection survives leaving the plan and loading it again.
        assertEquals(2L, again.getTabAt(again.selectedTabPosition)!!.tag)
        assertEquals(app.getString(R.string.tuesday), text(R.id.itemDietaDayName))
    }

    @Test
    fun theRatingIsAskedAfterThreeStartsAndTwoOpenedDaysThenWaitsByTheLastAnswer() {
        // A ReviewManager built with a rating repository and analytics tracker that do nothing, so
        // only its choice to show the dialog is tested.
        val review = ReviewManager(app, object : RateAppRepository {
            override suspend fun sendRating(rate: Int, suggestions: String) {}
        }, storage, AppAnalytics(object : AnalyticsTracker {
            override fun logEvent(name: String, params: Map<String, Any>?) {}
        }))
        var openings by app.sharedInt("applicationOpeningCounter")
        var days by app.sharedInt("nutritionDetailOpeningCounter")
        var lastRating by app.sharedInt("lastRating")
        var lastReview by app.sharedLong("lastReviewDate")
        // Returns true when startReview opened a new dialog. That dialog is dismissed, so the next
        // call starts from a clean state.
        fun asked(): Boolean {
            val before = ShadowDialog.getLatestDialog()
            review.startReview(activity)
            return (ShadowDialog.getLatestDialog() !== before).also { ShadowDialog.getLatestDialog()?.dismiss() }
        }
        val day = 86_400_000L
        openings = 3
        days = 1
        // Three starts but only one opened day: no dialog.
        assertFalse(asked())
        openings = 2
        days = 2
        // Two opened days but only two starts: no dialog.
        assertFalse(asked())
        openings = 3
        assertTrue(asked())
        // Not rated: asked again only five days after the last time.
        assertFalse(asked())
        // Six days ago is past the five-day wait.
        lastReview = System.currentTimeMillis() - 6 * day
        assertTrue(asked())
        // Rated below 5: sixty days; rated 5: never again.
        lastRating = 4
        // For a rating of 4, 59 days is still inside the sixty-day wait, while 61 days is past it.
        lastReview = System.currentTimeMillis() - 59 * day
        assertFalse(asked())
        lastReview = System.currentTimeMillis() - 61 * day
        assertTrue(asked())
        lastRating = 5
        lastReview = 0
        // A rating of 5 blocks the dialog even with lastReviewDate at 0.
        assertFalse(asked())
    }
}
