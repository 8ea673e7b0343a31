/*
 * Drives the Dynamics screens in the running app and checks them against the backend's own list of
 * reports. Each test begins signed in, seeds reports through the API with create, opens the list
 * from the More popup, acts on its views, then reads both the view models and the API back. The
 * helpers turn the backend's second counts into the dd.MM.yyyy text the screens show, find a
 * report's row from its id, and read the chart as x-to-y pairs. Row lookup relies on adapter
 * position 0 being the list's header, so report rows start at position 1.
 */
package ru.sydezo.app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.core.model.dynamics.DynamicModel
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportViewFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicViewTabsFragment
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.ui.photo.PhotoViewFragment
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicViewTabsViewModel
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicsViewModel

/** The body-measurement reports from More -> Dynamics, and the rules they rest on. */
class DynamicsTest : MediaTest() {

    /**
     * Seconds in a day, because the backend's created values are Unix seconds; now is recomputed
     * on every read.
     */
    private val day = 86400L
    private val now get() = System.currentTimeMillis() / 1000
    /**
     * The pattern the form's date field and the list rows are compared with; it formats in the
     * JVM's default time zone.
     */
    private val format = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Each test begins signed in.
     */
    @Before
    fun start() = signIn()

    /**
     * Fetches the whole list on every call, so it reflects deletions made through the UI; the
     * backend's order is not relied on, which is why callers sort by created.
     */
    private fun reports() = api("api/dynamics/list").asJsonObject["reports"].asJsonArray.map { it.asJsonObject }

    /**
     * first throws NoSuchElementException when no report has the id.
     */
    private fun report(id: Long) = reports().first { it["id"].asLong == id }

    /**
     * Posts the parts as a multipart form: a ByteArray goes as a JPEG file, anything else as its
     * toString, so 64.0 is sent as the text "64.0". Returns the id the backend assigned.
     */
    private fun create(vararg parts: Pair<String, Any>) = api("api/dynamics/create", *parts).asJsonObject["id"].asLong

    /**
     * created is in seconds while Date takes milliseconds, hence the multiplication by 1000.
     */
    private fun JsonObject.date() = format.format(Date(this["created"].asLong * 1000))

    /**
     * Taken from this fragment's own ViewModel store, so it is the instance the screen uses;
     * filterIsInstance drops the header entries and keeps report ids in display order.
     */
    private fun Fragment.shownIds() = ViewModelProvider(this)[DynamicsViewModel::class.java].listOfDynamic
        .filterIsInstance<DynamicModel.DynamicItemModel>().map { it.reportId }

    /**
     * shownIds leaves out the header that the adapter holds at position 0, hence the +1; an id not
     * shown gives indexOf -1 and so the header row itself.
     */
    private fun Fragment.row(id: Long) = requireView().findViewById<RecyclerView>(R.id.dynamicsList)!!.rows()[shownIds().indexOf(id) + 1]

    /**
     * Pairs each chart entry's x with its y, so a whole series can be checked with one
     * assertEquals.
     */
    private fun Fragment.points() = requireView().findViewById<LineChart>(R.id.dynamicsChart)!!.data.entries.map { it.x to it.y }

    private fun confirm(button: Int) {
        // Clicks in the most recently shown dialog, so the confirmation must be the last dialog
        // opened.
        ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
        settle()
    }

    /**
     * Two seeded reports, two days apart, give a known order for checking the chart, the sort
     * toggle and deletion.
     */
    @Test
    fun theListShowsTheReportsWithTheirChartSortsAndDeletesAReportAfterConfirming() {
        create("weight" to 64.0, "chest_girth" to 90.0, "created" to now - 3 * day)
        create("weight" to 63.0, "chest_girth" to 89.5, "created" to now - day)
        // The account may hold other reports as well, so every expectation comes from this served
        // list sorted oldest first, not from the two created above.
        val served = reports().sortedBy { it["created"].asLong }
        val list = launchAndOpen(R.id.bottomNavigationPopupDynamics)
        val chart = list.requireView().findViewById<LineChart>(R.id.dynamicsChart)!!
        // The chart's x is the index in date order, not a time: the oldest report is at 0f, the
        // next at 1f, each with its weight as y.
        assertEquals(served.mapIndexed { i, it -> i.toFloat() to it["weight"].asFloat }, list.points())
        // The x-axis formatter maps each index back to that report's date text.
        assertEquals(served.map { it.date() }, served.indices.map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
        // The second tab switches the series to chest girth.
        list.requireView().findViewById<TabLayout>(R.id.dynamicsTabLayout)!!.getTabAt(1)!!.select()
        settle()
        assertEquals(served.mapIndexed { i, it -> i.toFloat() to it["chest_girth"].asFloat }, list.points())

        val ids = served.map { it["id"].asLong }
        // The list shows newest first, the reverse of the chart's order.
        assertEquals(ids.reversed(), list.shownIds())
        // ids.last() is the newest report, which the newest-first list shows at adapter position
        // 1.
        assertEquals(app.getString(R.string.dynamics_report_placeholder, served.last().date()), list.row(ids.last()).text(R.id.itemDynamicDate))
        // The header's icon flips the list to oldest first.
        list.requireView().findViewById<RecyclerView>(R.id.dynamicsList)!!.rows()[0].click(R.id.itemDynamicHeaderIcons)
        assertEquals(ids, list.shownIds())

        // size - 2 picks the second newest report; with only the two seeded reports that is the
        // older one.
        val gone = served[served.size - 2]
        list.row(gone["id"].asLong).click(R.id.itemDynamicReportRemove)
        // The confirmation text carries that report's date.
        assertEquals(app.getString(R.string.dynamics_confirmation_description, gone.date()),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dynamicDeleteConfirmationDescription)!!.text.toString())
        // Cancel must leave the backend's list unchanged.
        confirm(R.id.dynamicDeleteConfirmationCancel)
        assertEquals(ids, reports().sortedBy { it["created"].asLong }.map { it["id"].asLong })
        // The dialog is opened again because Cancel closed it; row() follows the current
        // oldest-first order through shownIds.
        list.row(gone["id"].asLong).click(R.id.itemDynamicReportRemove)
        confirm(R.id.dynamicDeleteConfirmationRemove)
        // Subtracting one id keeps the others in their order.
        assertEquals(ids - gone["id"].asLong, reports().sortedBy { it["created"].asLong }.map { it["id"].asLong })
        assertEquals(ids - gone["id"].asLong, list.shownIds())
        // The chart loses that report's point too.
        assertEquals(ids.size - 1, list.points().size)
    }

    /**
     * Creates a report from the list header: date picker, four measures, a camera photo and a
     * gallery photo whose permission is refused once and then granted, then save.
     */
    @Test
    fun aReportIsCreatedWithItsDateMeasuresAndPhotosAndShowsInTheList() {
        val list = launchAndOpen(R.id.bottomNavigationPopupDynamics)
        list.requireView().findViewById<RecyclerView>(R.id.dynamicsList)!!.rows()[0].click(R.id.itemDynamicHeaderAddReport)
        val form = activity.screen()!!.requireView()
        // The form opens on today's date.
        assertEquals(format.format(Date()), form.text(R.id.reportCreateDateInput))
        // Two days back, a past date the form must accept.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        form.click(R.id.reportCreateDateInput)
        // The picker is found by its fragment tag and its dialog is driven directly rather than
        // through its wheels.
        with((activity.supportFragmentManager.findFragmentByTag("ReportDateDialogPicker") as DialogFragment).dialog as DatePickerDialog) {
            updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            // OK shows its word on the white dialog.
            assertNotEquals(Color.WHITE, getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        assertEquals(format.format(date.time), form.text(R.id.reportCreateDateInput))
        // Text is set straight into each input; the doubles expected from the backend below match
        // these strings.
        mapOf(R.id.reportCreateParamsWeightInput to "64.5", R.id.reportCreateParamsChestInput to "91.0",
            R.id.reportCreateParamsWaistInput to "70.5", R.id.reportCreateParamsHipInput to "97.0")
            .forEach { (input, value) -> form.findViewById<TextView>(input)!!.text = value }

        // Different sizes and fill bytes let each downloaded photo be told apart.
        val side = ByteArray(1500) { 3 }
        val front = ByteArray(1700) { 5 }
        // The left block stores as photo_side, as the check on photo_side below shows.
        form.click(R.id.reportCreatePhotoBlockLeft)
        takePhoto(side)
        form.click(R.id.reportCreatePhotoBlockFront)
        // With the permission refused only the denial snackbar appears, so the block has to be
        // clicked again.
        pickFromGallery(front, grant = false)
        assertEquals(app.getString(R.string.profile_avatar_permission_denied), snackbar())
        form.click(R.id.reportCreatePhotoBlockFront)
        pickFromGallery(front)
        assertTrue(form.findViewById<View>(R.id.reportCreatePhotoBlockFrontImage)!!.isShown)
        // The toolbar's right action saves and returns to the navigator.
        form.click(R.id.toolbar_right_action)

        assertTrue(activity.screen() is NavigatorFragment)
        // The highest id is taken as the report just created.
        val created = reports().maxBy { it["id"].asLong }
        assertEquals(listOf(64.5, 91.0, 70.5, 97.0), listOf("weight", "chest_girth", "waist_girth", "hip_girth").map { created[it].asDouble })
        assertEquals(format.format(date.time), created.date())
        assertArrayEquals(side, bytesAt(created["photo_side"].asString))
        assertArrayEquals(front, bytesAt(created["photo_front"].asString))
        // No back photo was picked, so the backend holds JSON null for it.
        assertTrue(created["photo_back"].isJsonNull)
        // tabScreen is the list shown again after saving, and its view model already holds the new
        // id.
        assertTrue(created["id"].asLong in tabScreen!!.shownIds())
    }

    /**
     * Two reports a minute apart on the same day open in a tab screen with one tab per report.
     */
    @Test
    fun reportsOpenInTabsShowAPhotoAndDeletingRemovesTheTabOfThatReport() {
        // Same day, 60 seconds apart, so their tab titles come out equal; the back photos differ
        // in fill byte.
        val first = create("weight" to 70.0, "created" to now - 20 * day, "photo_back" to ByteArray(900) { 1 })
        val second = create("weight" to 71.0, "created" to now - 20 * day + 60, "photo_back" to ByteArray(900) { 2 })
        val list = launchAndOpen(R.id.bottomNavigationPopupDynamics)
        // The tabs follow the list's order, so the list's ids are the reference.
        val ids = list.shownIds()
        list.row(first).click(R.id.itemDynamicDate)
        val tabs = activity.screen() as DynamicViewTabsFragment
        val model = ViewModelProvider(tabs)[DynamicViewTabsViewModel::class.java]
        // Lambdas, because the views are looked up anew on each call, which matters once the
        // screen is rebuilt after deletion.
        val tabLayout = { tabs.requireView().findViewById<TabLayout>(R.id.dynamicViewTabLayout)!! }
        val titles = { tabLayout().let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } } }
        assertEquals(ids, model.listOfTabs.map { it.id })
        // The tab of the clicked report starts selected.
        assertEquals(ids.indexOf(first), tabLayout().selectedTabPosition)
        // Equal titles mean a title can't identify a report, so tabs are located by index.
        assertEquals(titles()[ids.indexOf(first)], titles()[ids.indexOf(second)])
        // Picks the attached page whose arg_dynamic_id matches; first throws if no page with a
        // view has that id.
        val page = { id: Long -> tabs.childFragmentManager.fragments.first { it.view != null && it.requireArguments().getLong("arg_dynamic_id") == id } as DynamicReportViewFragment }

        tabLayout().getTabAt(ids.indexOf(second))!!.select()
        settle()
        page(second).requireView().click(R.id.reportViewPhotoBlockBackImage)
        // The photo viewer is handed the backend's link to that report's back photo.
        assertEquals(report(second)["photo_back"].asString, (activity.screen() as PhotoViewFragment).requireArguments().getString(PhotoViewFragment.ARG_PHOTO_LINK))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // Computed before deleting: every current title except the deleted report's tab.
        val expectedTitles = titles().filterIndexed { index, _ -> index != ids.indexOf(second) }
        page(second).requireView().click(R.id.reportViewDelete)
        confirm(R.id.dynamicDeleteConfirmationRemove)
        // The same view model instance drops the tab, so it outlives the deletion.
        assertEquals(ids - second, model.listOfTabs.map { it.id })
        assertEquals(expectedTitles, titles())
        assertTrue(reports().none { it["id"].asLong == second })
        // Another tab's photo and back: the screen is built again without the deleted report.
        tabLayout().getTabAt((ids - second).indexOf(first))!!.select()
        settle()
        page(first).requireView().click(R.id.reportViewPhotoBlockBackImage)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // After leaving for the photo and coming back, the deleted report's tab stays gone.
        assertEquals(ids - second, model.listOfTabs.map { it.id })
        assertEquals(expectedTitles, titles())
    }

    /**
     * Edits a report that has two photos: front deleted, back replaced from the camera, side added
     * from the gallery and then deleted, weight changed.
     */
    @Test
    fun aReportIsEditedWithPhotosReplacedOrDeletedAndTheListShowsTheChange() {
        val id = create("weight" to 68.0, "chest_girth" to 93.0, "created" to now - 30 * day,
            "photo_front" to ByteArray(800) { 4 }, "photo_back" to ByteArray(800) { 6 })
        val list = launchAndOpen(R.id.bottomNavigationPopupDynamics)
        list.row(id).click(R.id.itemDynamicReportEdit)
        val form = activity.screen()!!.requireView()
        // The form is filled from the stored report.
        assertEquals("68.0", form.text(R.id.reportCreateParamsWeightInput))
        form.findViewById<TextView>(R.id.reportCreateParamsWeightInput)!!.text = "67.5"

        val back = ByteArray(1200) { 8 }
        // Clicking a photo block offers upload or delete; deleting clears the front photo.
        form.click(R.id.reportCreatePhotoBlockFront)
        confirm(R.id.dialogChangeAvatarDelete)
        form.click(R.id.reportCreatePhotoBlockBack)
        confirm(R.id.dialogChangeAvatarUploadNew)
        takePhoto(back)
        // The side block starts empty, gets a gallery photo, then has it deleted, so it must end
        // empty.
        form.click(R.id.reportCreatePhotoBlockLeft)
        confirm(R.id.dialogChangeAvatarUploadNew)
        pickFromGallery(ByteArray(700) { 9 })
        form.click(R.id.reportCreatePhotoBlockLeft)
        confirm(R.id.dialogChangeAvatarDelete)
        form.click(R.id.toolbar_right_action)

        assertTrue(activity.screen() is NavigatorFragment)
        val edited = report(id)
        // A delta of 0.0 asks for the exact value.
        assertEquals(67.5, edited["weight"].asDouble, 0.0)
        assertEquals(93.0, edited["chest_girth"].asDouble, 0.0)
        // Both cleared photos come back as JSON null.
        assertTrue(edited["photo_front"].isJsonNull && edited["photo_side"].isJsonNull)
        assertArrayEquals(back, bytesAt(edited["photo_back"].asString))
        // This report's index in date order is its chart x, so its point must be (index, 67.5f).
        val index = reports().sortedBy { it["created"].asLong }.indexOfFirst { it["id"].asLong == id }
        assertEquals(index.toFloat() to 67.5f, tabScreen!!.points()[index])

        // Edited from the report's page, the new photo opens from the device.
        tabScreen!!.row(id).click(R.id.itemDynamicDate)
        // Takes the first child page that has a view, the one shown; looked up on each call
        // because the screen changes between calls.
        val page = { (activity.screen() as DynamicViewTabsFragment).childFragmentManager.fragments.first { it.view != null }.requireView() }
        page().click(R.id.reportViewEdit)
        activity.screen()!!.requireView().click(R.id.reportCreatePhotoBlockBack)
        confirm(R.id.dialogChangeAvatarUploadNew)
        // takePhoto returns the file written as the camera's output.
        val photo = takePhoto(ByteArray(1000) { 5 })
        activity.screen()!!.requireView().click(R.id.toolbar_right_action)
        page().click(R.id.reportViewPhotoBlockBackImage)
        // The viewer gets that local file's path, not a backend link.
        assertEquals(photo.absolutePath, (activity.screen() as PhotoViewFragment).requireArguments().getString(PhotoViewFragment.ARG_PHOTO_LINK))
    }

    /**
     * Three refusals on the create form, none of which may reach the backend.
     */
    @Test
    fun theCreateFormRefusesNoValuesAnUnfinishedValueAndAFutureDate() {
        val list = launchAndOpen(R.id.bottomNavigationPopupDynamics)
        // The count the backend must still report at the end.
        val before = reports().size
        list.requireView().findViewById<RecyclerView>(R.id.dynamicsList)!!.rows()[0].click(R.id.itemDynamicHeaderAddReport)
        val form = activity.screen()!!.requireView()
        // Saving with no values at all gives the general error.
        form.click(R.id.toolbar_right_action)
        assertEquals(app.getString(R.string.dynamic_create_report_error), snackbar())
        // A lone 6 is refused with its own message for an unfinished value.
        form.findViewById<TextView>(R.id.reportCreateParamsWeightInput)!!.text = "6"
        form.click(R.id.toolbar_right_action)
        assertEquals(app.getString(R.string.dynamic_create_report_field_value_error), snackbar())

        form.click(R.id.reportCreateDateInput)
        // Tomorrow is in the future, so the picked date is refused.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        with((activity.supportFragmentManager.findFragmentByTag("ReportDateDialogPicker") as DialogFragment).dialog as DatePickerDialog) {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        assertEquals(app.getString(R.string.dynamic_date_error), snackbar())
        // The field stays on today's date.
        assertEquals(format.format(Date()), form.text(R.id.reportCreateDateInput))
        // None of the three attempts added a report.
        assertEquals(before, reports().size)
    }
}
